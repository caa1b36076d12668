/*
 * Static setters that fill an SNVSummaryActivity's fields: setSummaryInteractor sets the summary
 * model, setSummaryView sets the presenter and setSummaryPresenter sets the event bus. Each is a
 * direct assignment without checks.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.c.c.OnboardingSummaryView;
import com.taldeza.va.snv.onboarding.OnboardingContent;

public final class SNVSummaryInjector {
    public static void setSummaryInteractor(SNVSummaryActivity target, OnboardingContent summaryModel) {
        target.summaryModel = summaryModel;
    }

    public static void setSummaryView(SNVSummaryActivity target, OnboardingSummaryView presenter) {
        target.presenter = presenter;
    }

    public static void setSummaryPresenter(SNVSummaryActivity target, EventBus presenter) {
        target.eventBus = presenter;
    }
}
