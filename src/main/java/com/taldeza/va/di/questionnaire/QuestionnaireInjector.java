package com.taldeza.va.di.questionnaire;

//pending import com.taldeza.va.mwb.MWBBaseActivity;
//pending import com.taldeza.va.mwb.questions.MWBQuestionnaireActivity;

/**
 * Injection targets: the questionnaire activity and, separately, the shared base activity.
 */
public interface QuestionnaireInjector {
//pending     void inject(MWBQuestionnaireActivity activity);
//pending     void injectBaseActivity(MWBBaseActivity activity);
}
