/*
 * Sends a registration request and reports its outcome as events on an EventBus. register checks
 * connectivity, then runs the email through the configurator and sends the resulting value's
 * string form together with the password, insurer code and birth date. It passes itself as the
 * response callback. Success posts a RegistrationSuccessEvent. Auth failures, exceptions and
 * server errors post a RegistrationFailedEvent carrying a result code.
 */
package com.taldeza.va.registration.createlogindetails;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.TextValueBase;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.networking.parsing.ErrorParser;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;

public class CreateLoginDetailsInteractorImpl implements CreateLoginDetailsInteractor, ResponseCallback<String> {
    /**
     * Despite its name, this is the event bus that results are posted to.
     */
    private final EventBus presenter;
    private final RegistrationRepository registrationService;
    private final NetworkMonitor connectivity;
    private RegistrationRequestResult result = RegistrationRequestResult.NONE;
    private QaskEnvironmentConfigurator passwordEncoder;

    public CreateLoginDetailsInteractorImpl(AppPreferences accountDataInterface, EventBus presenter, NetworkMonitor connectivity, RegistrationRepository registrationService, QaskEnvironmentConfigurator passwordEncoder) {
        this.connectivity = connectivity;
        this.presenter = presenter;
        this.registrationService = registrationService;
        this.passwordEncoder = passwordEncoder;

    }

    /**
     * Used for every non-success outcome: it records the result, then posts a failure event
     * carrying it.
     */
    private void notifyResult(RegistrationRequestResult result) {
        setResult(result);
        presenter.post(new CreateLoginDetailsInteractor.RegistrationFailedEvent(result));
    }

    private synchronized void setResult(RegistrationRequestResult result) {

    }

    @Override
    public void register(String email, String password, String insurerCode, String bornOn) {
        // When offline, nothing is sent and a CONNECTION_ERROR result is posted instead.
        if (connectivity.isConnected()) {
            // The email is wrapped in an EmailAddressField and resolved. The toString of the
            // returned value is what gets sent in place of the raw email.
            TextValueBase passwordField = passwordEncoder.resolveEnvironmentRequest(new EmailAddressField(email));
            registrationService.register(passwordField.toString(), password, insurerCode, bornOn, this);
        } else {
            notifyResult(RegistrationRequestResult.CONNECTION_ERROR);
        }
    }

    @Override
    public void onSuccess(String successMessage) {
        setResult(RegistrationRequestResult.SUCCESSFUL);
        presenter.post(new CreateLoginDetailsInteractor.RegistrationSuccessEvent());
    }

    @Override
    public void onAuthFailure() {
        // An auth failure is reported as CONNECTION_ERROR, the same code used when offline.
        notifyResult(RegistrationRequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onError(Exception e) {
        notifyResult(RegistrationRequestResult.GENERIC_ERROR);
    }

    @Override
    public void onServerError(String data, int statusCode) {
        // The parsed error code is only logged. The posted result is GENERIC_ERROR whatever the
        // code or status.
        ErrorParser eParser = new ErrorParser(data);
        int errorResponse = eParser.getErrorCode();
        AppLog.logError("errorCode", "" + errorResponse);
        notifyResult(RegistrationRequestResult.GENERIC_ERROR);
    }
}
