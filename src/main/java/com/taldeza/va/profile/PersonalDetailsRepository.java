/*
 * Builds personal-details network calls and hands each one to the RequestExecutor with the
 * caller's callback, so results arrive through ResponseCallback rather than as return values. Each
 * method creates a PersonalDetailsApi from the ServiceGenerator, reads the policy and party ids
 * from UserProfileStore where the endpoint needs them, and attaches an Authorization header. The
 * email change uses the BasicAuthorization header, while the two party lookups use the
 * BearerAuthorization header.
 */
package com.taldeza.va.profile;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.ChangeEmailRequest;
import com.taldeza.va.networking.model.PersonalDetailsRequest;
import com.taldeza.va.networking.model.PersonalDetailsResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

import retrofit2.Call;

public class PersonalDetailsRepository {
    private UserProfileStore partyContext;
    private RequestExecutor requestExecutor;
    private BasicAuthorization userSession;
    private ServiceGenerator serviceFactory;
    private BearerAuthorization tokenProvider;

    PersonalDetailsRepository(RequestExecutor requestExecutor, BasicAuthorization userSession, ServiceGenerator serviceFactory, UserProfileStore partyContext, BearerAuthorization tokenProvider) {
        this.requestExecutor = requestExecutor;
        this.userSession = userSession;
        this.partyContext = partyContext;
        this.serviceFactory = serviceFactory;
        this.tokenProvider = tokenProvider;
    }

    /**
     * The three form values go into one ChangeEmailRequest in the order given, so callers must
     * keep the current, new and confirm order.
     */
    void changeEmail(EmailField currentPassword, EmailField newPassword, Password confirmPassword, ResponseCallback<PersonalDetailsResponse.ChangeEmailResponse> callback) {
        PersonalDetailsApi api = serviceFactory.create(PersonalDetailsApi.class);
        ChangeEmailRequest request = new ChangeEmailRequest(currentPassword, newPassword, confirmPassword);
        String authorizationHeader = userSession.getAuthorizationHeader();
        Call<PersonalDetailsResponse.ChangeEmailResponse> info = api.changeEmail(request, authorizationHeader);
        requestExecutor.enqueue(info, callback);
    }


    /**
     * Reads the policy id as the tenant and the current party id at call time, so it fetches
     * whichever party UserProfileStore holds when it is invoked.
     */
    public void fetchPersonalDetails(ResponseCallback<PartyResponse> onPartyInfoRetrieved) {
        PersonalDetailsApi api = serviceFactory.create(PersonalDetailsApi.class);
        Call<PartyResponse> parternInformation = api.getPartyById(
                tokenProvider.getBearerHeader(),
                partyContext.getPolicyId(),
                partyContext.getCurrentPartyId());
        requestExecutor.enqueue(parternInformation, onPartyInfoRetrieved);
    }

    void verifyNewEmail(EmailField email, ResponseCallback<PersonalDetailsResponse.VerifyResponse> callback) {
        PersonalDetailsApi api = serviceFactory.create(PersonalDetailsApi.class);
        // The email is wrapped twice, first in VerifyNewEmailRequest and then in
        // PersonalDetailsRequest, which is the body type getPartyByEmail accepts.
        PersonalDetailsRequest.VerifyNewEmailRequest verifyNewEmailRequest = new PersonalDetailsRequest.VerifyNewEmailRequest(email);
        PersonalDetailsRequest personalDetailsRequest = new PersonalDetailsRequest(verifyNewEmailRequest);
        Call<PersonalDetailsResponse.VerifyResponse> orgApi = api.getPartyByEmail(
                partyContext.getPolicyId(),
                personalDetailsRequest,
                tokenProvider.getBearerHeader()
        );
        requestExecutor.enqueue(orgApi, callback);
    }
}
