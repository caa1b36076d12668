package com.taldeza.va.shared.questionnaire.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The questionnaires of one type for the party, with their progress and results. The body names
 * the type: {"questionnaireTypeKey":1}.
 */
public interface QuestionnaireApi {
    @POST("vitality-manage-questionnaire-service-v1/1.0/svc/{tenantId}/getQuestionnaireProgress/{partyId}")
    Call<QuestionnaireResponse> getQuestionnaires(@Header("Authorization") String authorization, @Path("tenantId") long tenantId,
                                                  @Path("partyId") long partyId, @Body Map<String, Integer> body);
}
