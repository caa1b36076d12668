package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import java.util.Collections;

import retrofit2.Call;

/**
 * Fetches the questionnaires of a type for the logged-in party.
 */
public class QuestionnaireRepository {
    private final BearerAuthorization authorization;
    private final QuestionnaireApi api;
    private final QuestionnaireApi2 api2;
    private final RequestExecutor requestExecutor;
    private final UserProfileStore profile;

    public QuestionnaireRepository(BearerAuthorization authorization, QuestionnaireApi api, RequestExecutor requestExecutor, UserProfileStore profile) {
        this(authorization, api, null, requestExecutor, profile);
    }

    public QuestionnaireRepository(BearerAuthorization authorization, QuestionnaireApi2 api2, RequestExecutor requestExecutor, UserProfileStore profile) {
        this(authorization, null, api2, requestExecutor, profile);
    }

    private QuestionnaireRepository(BearerAuthorization authorization, QuestionnaireApi api, QuestionnaireApi2 api2,
                                    RequestExecutor requestExecutor, UserProfileStore profile) {
        this.authorization = authorization;
        this.api = api;
        this.api2 = api2;
        this.requestExecutor = requestExecutor;
        this.profile = profile;
    }

    public void fetch(int questionnaireType, ResponseCallback<QuestionnaireResponse> callback) {
        String header = authorization.getBearerHeader();
        long tenantId = profile.getPolicyId();
        long partyId = profile.getCurrentPartyId();
        java.util.Map<String, Integer> body = Collections.singletonMap("questionnaireTypeKey", questionnaireType);
        Call<QuestionnaireResponse> call = api != null
                ? api.getQuestionnaires(header, tenantId, partyId, body)
                : api2.getQuestionnaires(header, tenantId, partyId, body);
        requestExecutor.enqueue(call, callback);
    }
}
