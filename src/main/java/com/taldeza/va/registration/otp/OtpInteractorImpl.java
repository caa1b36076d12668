/*
 * Runs the two registration checks, member details and then the OTP, through
 * RegistrationRepository, giving each request its own callback object that maps the reply into a
 * MemberValidationResult or OtpValidationResult event. A non-null success body gives SUCCESSFUL
 * with that body. A null body, an exception or a server error gives GENERIC_ERROR, and an auth
 * failure gives CONNECTION_ERROR. For server errors, the first error's message can also store an
 * error type in AppPreferences, and a member-check failure count can be saved as the stored token.
 */
package com.taldeza.va.registration.otp;

import com.google.gson.Gson;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceResponse;
import com.taldeza.va.networking.model.RegistrationValidateOTPServiceResponse;
import com.taldeza.va.networking.parsing.ErrorResponse;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.VaLog;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.TextValueBase;

/**
 * Sends member and OTP checks through the registration service and turns each reply into an event
 * on resultBus. When offline, no request is made and a CONNECTION_ERROR result is posted.
 */
public class OtpInteractorImpl implements OtpService {

    private final RegistrationRepository service;
    private final EventBus resultBus;
    private final NetworkMonitor connectionChecker;
    private final AppPreferences appState;
    /**
     * Resolves the insurer code for the current environment before each member check; unlike the
     * other fields it is not final.
     */
    private QaskEnvironmentConfigurator loginHelper;


    public OtpInteractorImpl(RegistrationRepository service, EventBus resultBus, NetworkMonitor connectionChecker, AppPreferences appState, QaskEnvironmentConfigurator loginHelper) {
        this.service = service;
        this.resultBus = resultBus;
        this.connectionChecker = connectionChecker;
        this.appState = appState;
        this.loginHelper = loginHelper;
    }

    @Override
    public void resendOtp(String email,String insurerCode,String memberId, String dateOfBirth) {

        // When offline, a connection error is posted so a caller showing a spinner hears back.
        if (connectionChecker.isConnected()) {
            // The raw insurer code is wrapped as an EmailAddressField and resolved by the
            // configurator, and the resolved value's toString is what the service receives as the
            // insurer code.
            TextValueBase resolvedValue = loginHelper.resolveEnvironmentRequest(new EmailAddressField(insurerCode));
            // The reply reaches MemberValidationCallback, which posts the MemberValidationResult.
            service.validateMember(email,resolvedValue.toString(),memberId, dateOfBirth, new MemberValidationCallback());
        } else {
            resultBus.post(new MemberValidationResult(RequestResult.CONNECTION_ERROR));
        }
    }

    @Override
    public void verifyOtp(String otp,int contextID) {
        if (connectionChecker.isConnected()) {
            // Logs the context id, which comes from the earlier member check, at error level
            // before the OTP is sent.
            AppLog.logError("contextId",""+contextID);
            service.validateOtp(otp,contextID, new OtpInteractorImpl.OtpValidationCallback());
        } else {
            resultBus.post(new OtpValidationResult(RequestResult.CONNECTION_ERROR));
        }
    }

    /**
     * Maps OTP-check replies to OtpValidationResult events; an authentication failure is reported
     * as CONNECTION_ERROR, not as a result of its own.
     */
    private class OtpValidationCallback implements ResponseCallback<RegistrationValidateOTPServiceResponse> {

        @Override
        public void onSuccess(RegistrationValidateOTPServiceResponse response) {
            // A success with no body is treated as GENERIC_ERROR, so a SUCCESSFUL result always
            // carries data for the presenter to read.
            if(response!=null){
                AppLog.logError("response",""+response);
                resultBus.post(new OtpValidationResult(RequestResult.SUCCESSFUL,response));
            }else{
                resultBus.post(new OtpValidationResult(RequestResult.GENERIC_ERROR));
            }
        }

        @Override
        public void onAuthFailure() {
            resultBus.post(new OtpValidationResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            resultBus.post(new OtpValidationResult(RequestResult.GENERIC_ERROR));
            // The event is posted before the exception is logged.
            AppLog.logError("exception",""+e);

        }

        @Override
        public void onServerError(String errorMessage, int errorCode) {
            VaLog.error("REG_ERROR_TAG", "Error on Login.\n" +
                    "Error Code: " + errorCode + "\n" +
                    "Error message: " + errorMessage);

            // Gson returns null for a null string, which the check below catches, while malformed
            // JSON throws here before any result is posted.
            ErrorResponse errorResponse = new Gson().fromJson(errorMessage, ErrorResponse.class);
            // A parsed response whose error list is empty matches neither branch, so no result is
            // posted for it.
            if (errorResponse == null || errorResponse.errors == null) {
                resultBus.post(new OtpValidationResult(RequestResult.GENERIC_ERROR));
            } else if (!errorResponse.errors.isEmpty()) {
                try {
                    // The parsed value is discarded and the parse works only as a check. A
                    // non-numeric code, or a null message in the switch, ends up in the catch, so
                    // no error type is stored and a GENERIC_ERROR result is posted.
                    Integer.parseInt(errorResponse.errors.get(0).errorCode);
                    // Only the first error's message is read, and it selects the error type
                    // written to AppPreferences.
                    String errorMessage1 = errorResponse.errors.get(0).getMessage();
                    // Matching is exact, including case and punctuation; any other message stores
                    // no error type.
                    switch (errorMessage1) {
                        case "Incorrect details. Please check your details again and re-submit":
                            appState.setErrorType("SHOW_GENERIC_ERROR");

                            break;
                        case "Processing Failed Please Contact Administrator":
                            appState.setErrorType("CONTACT_ADMINISTRATOR");
                            break;
                        case "OTP Expired":
                            appState.setErrorType("OTP_EXPIRED");
                            break;
                    }
                    // Whichever type was stored, the posted result is GENERIC_ERROR, so the stored
                    // error type is the only thing that tells these cases apart.
                    resultBus.post(new OtpValidationResult(RequestResult.GENERIC_ERROR));
                } catch(Exception ex){
                    AppLog.logWarnException("VAException", ex);
                    resultBus.post(new OtpValidationResult(RequestResult.GENERIC_ERROR));
                }
            }
        }

    }

    /**
     * Maps member-check replies to MemberValidationResult events, like OtpValidationCallback but
     * with an account-lock case and a saved failure-attempt count.
     */
    private class MemberValidationCallback implements ResponseCallback<RegistrationValidateMemberServiceResponse> {

        @Override
        public void onSuccess(RegistrationValidateMemberServiceResponse response) {
            if(response!=null){
                AppLog.logError("response",""+response);
                resultBus.post(new MemberValidationResult(RequestResult.SUCCESSFUL,response));
            }else{
                resultBus.post(new MemberValidationResult(RequestResult.GENERIC_ERROR));

            }
        }

        @Override
        public void onAuthFailure() {
            resultBus.post(new MemberValidationResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception e) {
            // Unlike the OTP callback, the exception is not logged here.
            resultBus.post(new MemberValidationResult(RequestResult.GENERIC_ERROR));

        }

        @Override
        public void onServerError(String errorMessage, int errorCode) {
            VaLog.error("REG_ERROR_TAG", "Error on Login.\n" +
                    "Error Code: " + errorCode + "\n" +
                    "Error message: " + errorMessage);

            ErrorResponse errorResponse = new Gson().fromJson(errorMessage, ErrorResponse.class);
            // With an empty error list nothing is posted.
            if (!errorResponse.errors.isEmpty()) {
                int code = 0;
                try {
                    // code is used only in the log below; a non-numeric errorCode throws into the
                    // catch, which skips the switch but still posts GENERIC_ERROR.
                    code = Integer.parseInt(errorResponse.errors.get(0).errorCode);
                    String failureAttemps = errorResponse.errors.get(0).getFailureAttempts();
                    String errorMessage1 = errorResponse.errors.get(0).getMessage();
                    switch (errorMessage1) {
                        case "Incorrect details. Please check your details again and re-submit":
                            appState.setErrorType("SHOW_GENERIC_ERROR");
                            // A non-empty failure-attempt string is written through setSavedToken;
                            // a null or empty one leaves the stored value as it was.
                            if (null != failureAttemps && !failureAttemps.isEmpty()) {
                                AppLog.logError("failureAttemps",failureAttemps);
                                AppLog.logError("errorCode",""+code);
                                appState.setSavedToken(failureAttemps);
                            }
                            break;
                        case "Your account has been locked for security purposes":
                            // The lock message stores LOCK_ACCOUNT, and failure attempts are not
                            // saved in this case.
                            appState.setErrorType("LOCK_ACCOUNT");
                            break;

                    }
                    // As in the OTP callback, every handled server error posts GENERIC_ERROR, and
                    // the detail travels only through AppPreferences.
                    resultBus.post(new MemberValidationResult(RequestResult.GENERIC_ERROR));
                } catch(Exception ex){
                    AppLog.logWarnException("VAException", ex);
                    resultBus.post(new MemberValidationResult(RequestResult.GENERIC_ERROR));
                }
            }

        }
    }

}
