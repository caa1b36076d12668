/*
 * Static helper that writes a presenter into the package-private field of
 * VHRQuestionnaireActivity; a later call replaces an earlier one.
 */
package com.taldeza.va.vhr.questions;

import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

public final class VHRQuestionnaireActivityBinder {
    public static void setPresenter(VHRQuestionnaireActivity activity, QuestionnairePresenter presenter) {
        activity.presenter = presenter;
    }
}
