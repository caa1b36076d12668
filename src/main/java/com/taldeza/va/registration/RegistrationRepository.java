/*
 * Sends the registration-related requests: account registration, member validation, one-time-code
 * validation and a party preference update. Each public method fills a request model, asks the
 * ServiceGenerator for a RegistrationService, builds a Retrofit Call with an authorization header,
 * and hands the call and the caller's ResponseCallback to the RequestExecutor, so results reach
 * the caller only through that callback. The first three use the BasicAuthorization header.
 * updateParty uses the BearerAuthorization header plus policy and party ids read from the
 * UserProfileStore, and it also posts a start event and writes the biometric flag locally.
 */
package com.taldeza.va.registration;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.networking.model.RegistrationRequest;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceRequest;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceResponse;
import com.taldeza.va.networking.model.RegistrationValidateOTPServiceRequest;
import com.taldeza.va.networking.model.RegistrationValidateOTPServiceResponse;
import com.taldeza.va.networking.model.UpdatePartyServiceRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.userpreferences.PartyService;
import com.taldeza.va.userpreferences.PreferenceUpdateStartedEvent;

import retrofit2.Call;

public class RegistrationRepository {
    private final RequestExecutor apiContext;
    private final BasicAuthorization networkClient;
    private ServiceGenerator serviceFactory;
    private UserProfileStore userSession;
    private BearerAuthorization appConfig;
    /**
     * Holds the most recent Call of each kind; each request overwrites its field, so only the
     * latest call of that kind stays referenced.
     */
    private Call<String> registerCall;
    private Call<RegistrationValidateMemberServiceResponse> memberCall;
    private Call<RegistrationValidateOTPServiceResponse> otpCall;
    private Call<String> updatePartyCall;
    private EventBus eventBus;
    private PartyService userPreferences;

    public RegistrationRepository(RequestExecutor apiContext, BasicAuthorization networkClient, ServiceGenerator serviceFactory, UserProfileStore userSession, BearerAuthorization appConfig, PartyService userPreferences, EventBus eventBus) {
        this.apiContext = apiContext;
        this.networkClient = networkClient;
        this.serviceFactory = serviceFactory;
        this.userSession = userSession;
        this.appConfig = appConfig;
        this.eventBus = eventBus;
        this.userPreferences = userPreferences;
    }

    public void register(String username, String password, String insurerCode, String bornOn, ResponseCallback<String> responseCallback) {
        RegistrationRequest registrationRequest = new RegistrationRequest();
        registrationRequest.setUsername(username);
        registrationRequest.setPassword(password);
        registrationRequest.setInsurerCode(insurerCode);
        registrationRequest.setBornOn(bornOn);
        // A service instance is requested from the factory on every call rather than cached in
        // this class.
        this.registerCall = serviceFactory.create(RegistrationService.class).register(registrationRequest, networkClient.getAuthorizationHeader());
        apiContext.enqueue(registerCall, responseCallback);
    }

    public void validateMember(String reference, String emailId, String mobileNumber, String yearOfBirth, ResponseCallback<RegistrationValidateMemberServiceResponse> responseCallback) {
        RegistrationValidateMemberServiceRequest serviceRequest = new RegistrationValidateMemberServiceRequest();
        serviceRequest.setReference(reference);
        serviceRequest.setEmailId(emailId);
        serviceRequest.setMobileNumber(mobileNumber);
        serviceRequest.setYearOfBirth(yearOfBirth);
        this.memberCall = serviceFactory.create(RegistrationService.class).validateMember(serviceRequest, networkClient.getAuthorizationHeader());
        apiContext.enqueue(memberCall, responseCallback);
    }

    public void validateOtp(String otp, int contextId, ResponseCallback<RegistrationValidateOTPServiceResponse> responseCallback) {
        RegistrationValidateOTPServiceRequest serviceRequest = new RegistrationValidateOTPServiceRequest();
        serviceRequest.setOTPCode(otp);
        serviceRequest.setContextId(contextId);
        this.otpCall = serviceFactory.create(RegistrationService.class).validateOtp(serviceRequest, networkClient.getAuthorizationHeader());
        apiContext.enqueue(otpCall, responseCallback);
    }

    public void updateParty(Boolean enabled, ResponseCallback<String> responseCallback){
        // The start event is posted before the call is built, so listeners see it even if building
        // the request throws, for example when enabled is null and gets unboxed for
        // buildPartyRequest.
        eventBus.post(new PreferenceUpdateStartedEvent());
        this.updatePartyCall = serviceFactory.create(RegistrationService.class).updateParty(
                appConfig.getBearerHeader(), userSession.getPolicyId(), userSession.getCurrentPartyId(), buildPartyRequest(enabled));
        apiContext.enqueue(updatePartyCall, responseCallback);
        // The hook and the stored biometric flag run right after the call is handed to the
        // executor, not from the callback, so they do not depend on the server's answer.
        onPreferenceChanged(enabled);
        userSession.setBiometricEnabled(enabled);
    }

    private UpdatePartyServiceRequest buildPartyRequest(boolean enabled) {
        // Sends a single EMAIL general preference whose value is the flag as text: true becomes
        // "true" and false becomes "false".
        UpdatePartyServiceRequest request = UpdatePartyServiceRequest.builder()
                .addGeneralPreference (UpdatePartyServiceRequest.GeneralPreferenceType.EMAIL, Boolean.toString(enabled))
                .build();
        return request;
    }

    // Hook for subclasses; does nothing by default.
    protected void onPreferenceChanged(boolean enabled) {

    }
}
