/*
 * Assigns the two package-private fields of MWBQuestionnaireCompletedActivity that
 * showCompletedView and createPresenter read.
 */
package com.taldeza.va.mwb.questions;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;

public final class MWBQuestionnaireCompletedActivityInjector {

    /**
     * Supplies the preferences whose isWizardDone choice selects the completion text.
     */
    public static void injectUserState(MWBQuestionnaireCompletedActivity instance, AppPreferences userState) {
        instance.userState = userState;
    }

    /**
     * This model is also what createPresenter returns.
     */
    public static void injectSummaryModel(MWBQuestionnaireCompletedActivity instance, QuestionnaireSelection summaryModel) {
        instance.summaryModel = summaryModel;
    }
}
