/*
 * Static helper that passes its four arguments unchanged and in order to
 * AppModule.provideActiveRewardsHistoryView and returns the GoalHistoryView, throwing
 * NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.history.GoalHistoryPresenter;
import com.taldeza.va.activerewards.history.GoalHistoryView;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.base.events.EventBus;

import dagger.internal.Preconditions;

public final class HistoryInteractorFactory {
  public static GoalHistoryView provideHistoryInteractor(AppModule module,
      GoalHistoryPresenter base, EventBus databaseHelper, MainThreadExecutor data,
      GoalProgressRepository roomDataStore) {
    // No Provider is held, so the caller must already have all four dependencies.
    return Preconditions.checkNotNull(module.provideActiveRewardsHistoryView(base, databaseHelper, data, roomDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
