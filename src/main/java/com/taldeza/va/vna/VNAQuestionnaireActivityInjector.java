/*
 * Sets the presenter field on a questionnaire activity, so the presenter can be built outside the
 * activity and handed in.
 */
package com.taldeza.va.vna;

import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

public final class VNAQuestionnaireActivityInjector {
    public static void injectPresenter(VNAQuestionnaireActivity target, QuestionnairePresenter presenter) {
        target.questionnairePresenter = presenter;
    }
}
