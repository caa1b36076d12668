package com.taldeza.va.injection.disclaimer;

//pending import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerActivity;
//pending import com.taldeza.va.myhealth.disclaimer.MyHealthVNADisclaimerActivity;

/**
 * One injection entry point per disclaimer screen, with VNA and VHR kept separate.
 */
public interface DisclaimerInjector {
//pending     void injectVnaDisclaimer(MyHealthVNADisclaimerActivity myHealthVNADisclaimerActivity);

//pending     void injectVhrDisclaimer(MyHealthVHRDisclaimerActivity myHealthVHRDisclaimerActivity);
}
