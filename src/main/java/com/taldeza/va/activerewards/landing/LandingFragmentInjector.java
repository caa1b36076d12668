/*
 * Static setters that fill a LandingFragment's presenter, event bus and feature flags fields;
 * injectPresenter casts its untyped argument to LandingPresenter, so any other type throws
 * ClassCastException.
 */
package com.taldeza.va.activerewards.landing;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;

public final class LandingFragmentInjector {
    public static void injectPresenter(LandingFragment instance, Object presenter) {
        instance.presenter = (LandingPresenter) presenter;
    }

    public static void injectEventBus(LandingFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeatureFlags(LandingFragment instance, DisabledFeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }
}
