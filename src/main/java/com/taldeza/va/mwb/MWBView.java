/*
 * View contract for the screen: it shows the two submission alerts and routes onward.
 */
package com.taldeza.va.mwb;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface MWBView extends TermsAndConditionsContract.TermsCallback {

	void showGenericErrorAlert();

	void showConnectionErrorAlert();

	@Override
	void submit();
}
