/*
 * Builds the two questionnaire requests and hands each one to the request executor, which reports
 * back through the caller's ResponseCallback. Each request reads its bearer header from
 * BearerAuthorization, and its tenant and party path ids from UserProfileStore, at the moment it
 * is made. A change of party therefore applies to the next request. No state is kept between
 * calls.
 */
package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.questionnaire.state.AnswerSet;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Fetches the questionnaires of a type for the logged-in party, and submits the member's answers.
 */
public class QuestionnaireRepository {
    private final BearerAuthorization authorization;
    private final QuestionnaireApi api;
    private final RequestExecutor requestExecutor;
    private final UserProfileStore profile;

    public QuestionnaireRepository(BearerAuthorization authorization, QuestionnaireApi api, RequestExecutor requestExecutor, UserProfileStore profile) {
        this.authorization = authorization;
        this.api = api;
        this.requestExecutor = requestExecutor;
        this.profile = profile;
    }

    public void fetch(int questionnaireType, ResponseCallback<QuestionnaireResponse> callback) {
        String header = authorization.getBearerHeader();
        // The policy id fills the endpoint's tenantId path segment.
        long tenantId = profile.getPolicyId();
        long partyId = profile.getCurrentPartyId();
        // An immutable one-entry map that carries the single type key the progress endpoint
        // expects.
        java.util.Map<String, Integer> body = Collections.singletonMap("questionnaireTypeKey", questionnaireType);
        Call<QuestionnaireResponse> call = api.getQuestionnaires(header, tenantId, partyId, body);
        requestExecutor.enqueue(call, callback);
    }

    /** Sends the member's answers of a section, each question's values under its id. */
    public void submit(int questionnaireType, long sectionId, Map<Long, AnswerSet> answers, ResponseCallback<QuestionnaireResponse> callback) {
        // One item is built per question, in the answers map's iteration order. An empty map still
        // sends the type and section with an empty answers list. Example: a map of 72 to ["120"]
        // and 73 to ["yes"] gives two items.
        List<Map<String, Object>> sent = new ArrayList<>();
        for (Map.Entry<Long, AnswerSet> answer : answers.entrySet()) {
            Map<String, Object> item = new HashMap<>();
            item.put("questionId", answer.getKey());
            item.put("values", answer.getValue().getValues());
            sent.add(item);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("questionnaireTypeKey", questionnaireType);
        body.put("sectionId", sectionId);
        body.put("answers", sent);
        String header = authorization.getBearerHeader();
        Call<QuestionnaireResponse> call = api.submitQuestionnaire(header, profile.getPolicyId(), profile.getCurrentPartyId(), body);
        requestExecutor.enqueue(call, callback);
    }
}
