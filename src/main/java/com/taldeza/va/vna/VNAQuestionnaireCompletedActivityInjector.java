/*
 * Writes two dependencies into fields of a completed-questionnaire activity, with one static
 * method per field: a preferences object stored as sessionManager, and a QuestionnaireSelection
 * stored as completionPresenter.
 */
package com.taldeza.va.vna;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;

public final class VNAQuestionnaireCompletedActivityInjector {
    public static void injectSessionManager(VNAQuestionnaireCompletedActivity vnaQuestionnaireCompletedActivity, AppPreferences sessionManager) {
        vnaQuestionnaireCompletedActivity.sessionManager = sessionManager;
    }

    /**
     * The field receives a QuestionnaireSelection, and the value is stored as given.
     */
    public static void injectCompletionPresenter(VNAQuestionnaireCompletedActivity vnaQuestionnaireCompletedActivity, QuestionnaireSelection completionPresenter) {
        vnaQuestionnaireCompletedActivity.completionPresenter = completionPresenter;
    }

}
