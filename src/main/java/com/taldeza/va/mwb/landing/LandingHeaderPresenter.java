/*
 * Questionnaire presenter for the landing header that only forwards its dependencies to
 * BaseQuestionnairePresenter and reports category 3.
 */
package com.taldeza.va.mwb.landing;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.z2.questionnaire.BaseQuestionnairePresenter;

public class LandingHeaderPresenter extends BaseQuestionnairePresenter {
    public LandingHeaderPresenter(MWBLearnMoreItems mwbContent,
                                  QuestionnaireService questionnaireService,
                                  EventBus connectivity,
                                  Cancellable view,
                                  QuestionnaireRepository repositoryContainer) {
        // The base constructor takes the same objects in a different order: view second,
        // connectivity third, service fourth.
        super(mwbContent, view, connectivity, questionnaireService, repositoryContainer);
    }

    @Override
    protected int getCategory() {
        return 3;
    }
}
