/*
 * Questionnaire details presenter that keeps the base questionnaire flow but records nothing per
 * answer. It lets the user continue only when the view reports that it is on the last question.
 * Whether the current section is the last one is left to the session inherited from the base
 * presenter.
 */
package com.taldeza.va.vna;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnaireBasePresenter;

public class VNAQuestionnaireDetailsPresenter extends QuestionnaireBasePresenter {
    public VNAQuestionnaireDetailsPresenter(QuestionnaireNavigator navigator, DisabledFeatureFlags disabledFeatureFlags, QuestionnaireAnswerService questionnaireService, EventBus eventBus, Cancellable interactorCancellable) {
        super(navigator, disabledFeatureFlags, questionnaireService, eventBus, interactorCancellable);
    }

    @Override
    protected void recordAnswer(Question question) {
    }

    /**
     * Reads the base class's session field, so that session has to be set before this is called.
     */
    @Override
    protected boolean isLastSection() {
        return session.isLastSection();
    }

    @Override
    public boolean canContinue() {
        return view.isLastQuestion();
    }
}
