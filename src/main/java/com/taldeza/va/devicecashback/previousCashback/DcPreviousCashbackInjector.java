/*
 * Static setters that each assign one package-private dependency of DcPreviousCashbackActivity.
 * These must be set before use: the presenter and the repository in loadCashbacks, and the event
 * bus in onResume and onPause.
 */
package com.taldeza.va.devicecashback.previousCashback;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.benefit.network.BenefitGoalsPresenter;
import com.taldeza.va.benefit.store.GoalRepository;

public final class DcPreviousCashbackInjector {

    public static void injectEventBus(DcPreviousCashbackActivity dcPreviousCashbackActivity, EventBus eventBus) {
        dcPreviousCashbackActivity.eventBus = eventBus;
    }

    public static void injectPresenter(DcPreviousCashbackActivity dcPreviousCashbackActivity, BenefitGoalsPresenter presenter) {
        dcPreviousCashbackActivity.goalsPresenter = presenter;
    }

    public static void injectPresenterProvider(DcPreviousCashbackActivity dcPreviousCashbackActivity, GoalRepository presenterProvider) {
        dcPreviousCashbackActivity.presenterProvider = presenterProvider;
    }
}
