/*
 * Terms-and-conditions presenter for OnBoardingView that loads and reloads a questionnaire chosen
 * by its numeric id.
 */
package com.taldeza.va.vhr;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface QuestionnairePresenter extends TermsAndConditionsContract<OnBoardingView> {

    void reload();

    void setQuestionnaireId(long questionnaireId);
}
