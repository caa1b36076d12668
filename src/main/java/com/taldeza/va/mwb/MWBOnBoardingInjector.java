/*
 * Static setter that writes the package-private content field of the onboarding screen.
 */
package com.taldeza.va.mwb;

import com.taldeza.va.mwb.content.MWBLearnMoreItems;

public final class MWBOnBoardingInjector {
	public static void setContent(MWBOnBoardingActivity activity, MWBLearnMoreItems content) {
		activity.content = content;
	}
}
