/*
 * Terms contract bound to HealthCheckView that adds a call to show the terms.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.vhc.healthcheck.HealthCheckView;

public interface VHCTermsView extends TermsAndConditionsContract<HealthCheckView> {

    void showTerms();
}
