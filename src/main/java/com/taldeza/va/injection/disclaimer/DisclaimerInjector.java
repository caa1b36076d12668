/*
 * Declares one inject method for each disclaimer activity type, VNA and VHR, so each activity is
 * passed to its own method.
 */
package com.taldeza.va.injection.disclaimer;

import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerActivity;
import com.taldeza.va.myhealth.disclaimer.MyHealthVNADisclaimerActivity;

public interface DisclaimerInjector {
    void injectVnaDisclaimer(MyHealthVNADisclaimerActivity myHealthVNADisclaimerActivity);

    void injectVhrDisclaimer(MyHealthVHRDisclaimerActivity myHealthVHRDisclaimerActivity);
}
