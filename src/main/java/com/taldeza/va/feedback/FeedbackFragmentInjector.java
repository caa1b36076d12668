/*
 * Static setters that fill FeedbackFragment's package-visible dependency fields. Each must run
 * before the fragment touches preferences, eventBus, presenter or navigator.
 */
package com.taldeza.va.feedback;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.feedback.presentation.FeedbackPresenter;

public final class FeedbackFragmentInjector {
    public static void setPreferences(FeedbackFragment instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void setEventBus(FeedbackFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setPresenter(FeedbackFragment instance, FeedbackPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setNavigator(FeedbackFragment instance, ActivityNavigator navigator) {
        instance.navigator = navigator;
    }
}
