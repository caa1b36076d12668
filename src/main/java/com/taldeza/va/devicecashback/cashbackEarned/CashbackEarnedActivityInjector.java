/*
 * Static setters that place the event bus, the goals presenter and the goal repository into
 * CashbackEarnedActivity's non-public fields through same-package access. They must run before
 * onCreate reaches loadCashbackEarned and before onResume, which use these fields.
 */
package com.taldeza.va.devicecashback.cashbackEarned;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.benefit.network.BenefitGoalsPresenter;
import com.taldeza.va.benefit.store.GoalRepository;

public final class CashbackEarnedActivityInjector {
    public static void setEventBus(CashbackEarnedActivity target, EventBus eventBus) {
        target.eventBus = eventBus;
    }

    public static void setPresenter(CashbackEarnedActivity target, BenefitGoalsPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setRequestProvider(CashbackEarnedActivity cashbackEarnedActivity, GoalRepository requestProvider) {
        cashbackEarnedActivity.requestProvider = requestProvider;
    }
}
