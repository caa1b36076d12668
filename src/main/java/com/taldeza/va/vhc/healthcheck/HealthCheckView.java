package com.taldeza.va.vhc.healthcheck;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

/**
 * View for the health check flow, adding the two error displays.
 */
public interface HealthCheckView extends TermsAndConditionsContract.TermsCallback {

    void showConnectionError();

    void showGenericError();

    /** The results were submitted: go on. */
    void proceed();

}
