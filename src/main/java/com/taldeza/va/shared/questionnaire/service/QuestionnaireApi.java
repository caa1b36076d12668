package com.taldeza.va.shared.questionnaire.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The questionnaires of one type for the party, with their progress and results. The body names
 * the type: {"questionnaireTypeKey":1}. A submission sends the member's answers of one section
 * ({"questionnaireTypeKey":1,"sectionId":101,"answers":[{"questionId":72,"values":["120"]}]})
 * and is answered with the type's progress.
 */
public interface QuestionnaireApi {
    @POST("vitality-manage-questionnaire-service-v1/1.0/svc/{tenantId}/getQuestionnaireProgress/{partyId}")
    Call<QuestionnaireResponse> getQuestionnaires(@Header("Authorization") String authorization, @Path("tenantId") long tenantId,
                                                  @Path("partyId") long partyId, @Body Map<String, Integer> body);

    @POST("vitality-manage-questionnaire-service-v1/1.0/svc/{tenantId}/submitQuestionnaire/{partyId}")
    Call<QuestionnaireResponse> submitQuestionnaire(@Header("Authorization") String authorization, @Path("tenantId") long tenantId,
                                                    @Path("partyId") long partyId, @Body Map<String, Object> body);
}
