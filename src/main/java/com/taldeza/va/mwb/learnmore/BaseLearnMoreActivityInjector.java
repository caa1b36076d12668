/*
 * Assigns the injected content source and feature-flag component into BaseMwbLearnMoreActivity's
 * package-private fields, which its getters and onCreate later read.
 */
package com.taldeza.va.mwb.learnmore;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;

public final class BaseLearnMoreActivityInjector {
    public static void setContent(BaseMwbLearnMoreActivity instance, MWBLearnMoreItems content) {
        instance.content = content;
    }

    public static void setLearnMoreComponent(BaseMwbLearnMoreActivity instance, DisabledFeatureFlags component) {
        instance.learnMoreComponent = component;
    }
}
