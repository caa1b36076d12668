/*
 * Static setters that write the base activity's package-private content and features fields, so
 * this class must stay in the activity's package.
 */
package com.taldeza.va.vhc.learnmore;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

public final class LearnMoreBaseInjector {
    public static void setContent(LearnMoreBaseActivity instance, VhcSummaryTexts content) {
        instance.content = content;
    }

    public static void setFeatures(LearnMoreBaseActivity instance, DisabledFeatureFlags features) {
        instance.features = features;
    }
}
