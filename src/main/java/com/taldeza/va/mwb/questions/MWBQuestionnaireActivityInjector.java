/*
 * Assigns the presenter to MWBQuestionnaireActivity's package-private field, which
 * getQuestionnairePresenter then returns.
 */
package com.taldeza.va.mwb.questions;

import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

public final class MWBQuestionnaireActivityInjector {

    /**
     * Overwrites any earlier presenter and stores a null argument as given.
     */
    public static void injectPresenter(MWBQuestionnaireActivity instance, QuestionnairePresenter presenter) {
        instance.presenter = presenter;
    }


}
