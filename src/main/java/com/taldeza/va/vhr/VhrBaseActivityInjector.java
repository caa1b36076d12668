/*
 * Static helpers that assign an event bus and a questionnaire presenter to package-visible fields
 * of a VhrBaseActivity.
 */
package com.taldeza.va.vhr;

import com.taldeza.va.base.events.EventBus;

public final class VhrBaseActivityInjector {

    public static void setPresenter(VhrBaseActivity target, EventBus presenter) {
        target.eventBus = presenter;
    }

    public static void setQuestionnairePresenter(VhrBaseActivity vhrBaseActivity, QuestionnairePresenter presenter) {
        vhrBaseActivity.questionnairePresenter = presenter;
    }
}
