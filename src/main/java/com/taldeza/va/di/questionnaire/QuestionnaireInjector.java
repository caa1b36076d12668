/*
 * Declares injection into an MWBQuestionnaireActivity and into an MWBBaseActivity, one method
 * each.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.mwb.MWBBaseActivity;
import com.taldeza.va.mwb.questions.MWBQuestionnaireActivity;

public interface QuestionnaireInjector {
    void inject(MWBQuestionnaireActivity activity);
    void injectBaseActivity(MWBBaseActivity activity);
}
