/*
 * Assigns the given VhcSummaryTexts to the summaryTexts field of a VHCOnboardingActivity, for
 * member injection.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.vhc.data.VhcSummaryTexts;

public final class VHCOnboardingInjector {
    public static void injectSummaryTexts(VHCOnboardingActivity target, VhcSummaryTexts summaryTexts) {
        target.summaryTexts = summaryTexts;
    }

}
