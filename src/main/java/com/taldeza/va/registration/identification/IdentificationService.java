/*
 * Sends the member validation request and turns each outcome into a
 * RegistrationValidateMemberResult posted on the EventBus, where the identification presenter
 * picks it up. When connected, the email is wrapped in an EmailAddressField and passed through the
 * QaskEnvironmentConfigurator. The string form of the result is then sent with the other details
 * to RegistrationRepository.validateMember. ValidateMemberCallback maps the four callback outcomes
 * to result codes. Server errors may also record an error state and a failure-attempt value in
 * AppPreferences before the result is posted.
 */
package com.taldeza.va.registration.identification;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.TextValueBase;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceResponse;
import com.taldeza.va.networking.parsing.ErrorResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.VaLog;

public class IdentificationService implements OtpNavigator {
    private final RegistrationRepository api;
    private final EventBus eventBus;
    private final NetworkMonitor connectivityChecker;
    private final AppPreferences appPreferences;
    private QaskEnvironmentConfigurator useCaseExecutor;

    public IdentificationService(RegistrationRepository api, EventBus eventBus, NetworkMonitor connectivityChecker, AppPreferences appPreferences, QaskEnvironmentConfigurator useCaseExecutor) {
        this.api = api;
        this.eventBus = eventBus;
        this.connectivityChecker = connectivityChecker;
        this.appPreferences = appPreferences;
        this.useCaseExecutor = useCaseExecutor;
    }

    @Override
    public void openOtpRegistration(String referenceId, String email, String mobileNumber, String yearOfBirth) {

        // When offline, no request is sent and a connection error is posted instead.
        if (connectivityChecker.isConnected()) {
            EmailAddressField eField = new EmailAddressField(email);
            TextValueBase value = useCaseExecutor.resolveEnvironmentRequest(eField);

            // The email sent is the string form of the resolved value, not the raw argument.
            api.validateMember(referenceId, value.toString(), mobileNumber, yearOfBirth, new ValidateMemberCallback());
        } else {
            eventBus.post(new RegistrationValidateMemberResult(RequestResult.CONNECTION_ERROR));
        }
    }

    /**
     * Every path through each of these callbacks ends by posting a result event on the bus.
     */
    private class ValidateMemberCallback implements ResponseCallback<RegistrationValidateMemberServiceResponse> {

        @Override
        public void onSuccess(RegistrationValidateMemberServiceResponse result) {
            // A null body counts as a generic error rather than a success.
            if (result != null) {
                AppLog.logDebug("response", result + "");
                eventBus.post(new RegistrationValidateMemberResult(RequestResult.SUCCESSFUL, result));
            } else {
                eventBus.post(new RegistrationValidateMemberResult(RequestResult.GENERIC_ERROR));
            }
        }

        @Override
        public void onAuthFailure() {
            // An authentication failure is reported to the view as a connection error, not a
            // generic one.
            eventBus.post(new RegistrationValidateMemberResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(new RegistrationValidateMemberResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String s, int code) {
            VaLog.error("Registration_Error", "Error on Login.\nError Code: " + code + "\nError message: " + s);
            ErrorResponse errorResponse = null;
            try {
                // A body that is not valid JSON is logged and leaves errorResponse null, which
                // falls through to the generic error below.
                errorResponse = new Gson().fromJson(s, ErrorResponse.class);
            } catch (JsonParseException parseException) {
                AppLog.logWarnException("VAException", parseException);
            }
            // Only the first entry of errors is inspected; a missing or empty list posts a generic
            // error and stores no state.
            if (errorResponse != null && errorResponse.errors != null && !errorResponse.errors.isEmpty()) {
                try {
                    // A non-numeric errorCode throws here and ends in the catch, which logs it
                    // and posts a generic error.
                    int errorCode = Integer.parseInt(errorResponse.errors.get(0).errorCode);
                    String failureAttemps = errorResponse.errors.get(0).getFailureAttempts();
                    // The server message decides which error state is stored for the next screen
                    switch (errorResponse.errors.get(0).getMessage()) {
                        // Messages are matched by exact text, so any other wording lands in the
                        // default case and stores nothing. A null message makes the switch throw
                        // and is handled by the catch.
                        case "Your account has been locked for security purposes":
                            appPreferences.setErrorState("LOCK_ACCOUNT");
                            break;
                        case "Incorrect details. Please check your details again and re-submit":
                            appPreferences.setErrorState("SHOW_GENERIC_ERROR");
                            // Example: errors[0] with the incorrect-details message and
                            // failureAttempts "2" stores state SHOW_GENERIC_ERROR and saves "2"
                            // through setSavedToken; errorCode is only logged here.
                            if (failureAttemps != null && !failureAttemps.isEmpty()) {
                                AppLog.logDebug("failureAttemps", failureAttemps);
                                AppLog.logDebug("errorCode", errorCode + "");
                                appPreferences.setSavedToken(failureAttemps);
                            }
                            break;
                        default:
                            break;
                    }
                    // Whatever state was stored, the view is told GENERIC_ERROR; the stored
                    // preference is the only record of which message arrived.
                    eventBus.post(new RegistrationValidateMemberResult(RequestResult.GENERIC_ERROR));

                } catch (Exception exception) {
                    AppLog.logWarnException("VAException", exception);
                    eventBus.post(new RegistrationValidateMemberResult(RequestResult.GENERIC_ERROR));
                }
            } else {
                eventBus.post(new RegistrationValidateMemberResult(RequestResult.GENERIC_ERROR));
            }
        }
    }
}
