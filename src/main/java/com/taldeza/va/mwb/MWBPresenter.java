/*
 * Presenter for the policy screen: it adds retrying and the questionnaire type.
 */
package com.taldeza.va.mwb;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface MWBPresenter extends TermsAndConditionsContract<MWBView> {

	void retry();

	void setQuestionnaireTypeId(long questionnaireTypeId);
}
