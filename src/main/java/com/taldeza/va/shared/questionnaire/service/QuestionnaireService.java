/*
 * Fetches the questionnaires of one category through the network repository and feeds each
 * returned questionnaire to a state repository supplied by the caller. It then tells listeners
 * over the event bus. Because the state repository is passed in on each call, one service can fill
 * several landing screens. The repository is cleared only once a fetch succeeds, so a failed fetch
 * leaves the earlier questionnaires in place.
 */
package com.taldeza.va.shared.questionnaire.service;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.resourcecache.ResourceSource;

/**
 * Loads the questionnaires of a landing screen into its state repository. A successful load
 * replaces what the repository held and posts a QuestionnaireChangedEvent; a failed one posts a
 * RequestFailedEvent.
 */
public class QuestionnaireService {
    /**
     * Written fully qualified because the imported QuestionnaireRepository is the state class from
     * another package; this field is the network class of this package.
     */
    private final com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository remote;
    private final EventBus eventBus;

    public QuestionnaireService(BearerAuthorization authorization, QuestionnaireApi api, RequestExecutor requestExecutor,
                                UserProfileStore profile, EventBus eventBus, ResourceSource resourceSource) {
        this.remote = new com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository(authorization, api, requestExecutor, profile);
        this.eventBus = eventBus;
    }

    public void loadQuestionnaire(int category, QuestionnaireRepository repository) {
        remote.fetch(category, new ResponseCallback<QuestionnaireResponse>() {
            @Override
            public void onSuccess(QuestionnaireResponse data) {
                // Clearing comes first, so a null body or an empty list leaves the repository
                // empty and still posts the change event.
                repository.clear();
                if (data != null && data.questionnaires != null) {
                    for (QuestionnaireResponse.Questionnaire questionnaire : data.questionnaires) {
                        // Questionnaires are handed over one at a time, in the order the response
                        // lists them.
                        repository.evaluateResponse(questionnaire);
                    }
                }
                eventBus.post(new QuestionnaireChangedEvent());
            }

            @Override
            public void onError(Exception e) {
                eventBus.post(RequestFailedEvent.forGenericError());
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.CONNECTION_ERROR));
            }

            @Override
            public void onServerError(String message, int errorCode) {
                eventBus.post(RequestFailedEvent.forGenericError());
            }
        });
    }
}
