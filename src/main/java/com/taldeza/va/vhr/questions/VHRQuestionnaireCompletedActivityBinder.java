/*
 * Static helper that writes a QuestionnaireSelection into the package-private field of
 * VHRQuestionnaireCompletedActivity; a later call overwrites an earlier one.
 */
package com.taldeza.va.vhr.questions;

import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;

public final class VHRQuestionnaireCompletedActivityBinder {
    public static void setPresenter(VHRQuestionnaireCompletedActivity activity, QuestionnaireSelection presenter) {
        activity.presenter = presenter;
    }
}
