/*
 * Questionnaire presenter that passes all its dependencies to QuestionnaireBasePresenter, answers
 * isLastSection from the session, records nothing per question, and lets the view decide whether
 * continuing is allowed.
 */
package com.taldeza.va.mwb.questions;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnaireBasePresenter;

public class MWBQuestionnairePresenter extends QuestionnaireBasePresenter {
    public MWBQuestionnairePresenter(QuestionnaireNavigator activityInteractor, DisabledFeatureFlags disabledFeatureFlags, QuestionnaireAnswerService moduleMenuService, EventBus eventBus, Cancellable dialogExecutor) {
        super(activityInteractor, disabledFeatureFlags, moduleMenuService, eventBus, dialogExecutor);
    }

    @Override
    protected boolean isLastSection() {
        // Delegates to the session held by the base class.
        return session.isLastSection();
    }

    @Override
    protected void recordAnswer(Question question) {

    }

    @Override
    public boolean canContinue() {
        // Mirrors view.isLastQuestion(), so with MWBQuestionnaireActivity as the view this is
        // always false.
        return view.isLastQuestion();
    }
}
