/*
 * Static setters that assign a goal repository, an AppPreferences instance and a goal-progress
 * presenter into DcCashbackEarnedDetailsActivity, reaching its fields through same-package access,
 * so the activity has these before it uses them.
 */
package com.taldeza.va.devicecashback.cashbackEarned;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.benefit.network.GoalProgressPresenter;
import com.taldeza.va.benefit.store.GoalRepository;

public final class CashbackEarnedDetailsActivityInjector {
    public static void setRequestProvider(DcCashbackEarnedDetailsActivity activity, GoalRepository requestProvider) {
        activity.repository = requestProvider;
    }

    /**
     * The AppPreferences instance is stored in the activity's navigator field.
     */
    public static void setResourceProvider(DcCashbackEarnedDetailsActivity activity, AppPreferences appPreferences) {
        activity.navigator = appPreferences;
    }

    public static void setPresenter(DcCashbackEarnedDetailsActivity activity, GoalProgressPresenter goalProgressPresenter) {
        activity.goalProgressPresenter = goalProgressPresenter;
    }
}
