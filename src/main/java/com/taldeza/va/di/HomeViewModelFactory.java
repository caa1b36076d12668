/*
 * Builds the HomeView by passing a HomeCardsDataSource and nine other collaborators to AppModule's
 * provideHomeCardViewModel, then null-checks the result.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.ItemListProvider;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.home.cards.presenter.HomeCardsDataSource;
import com.taldeza.va.home.cards.presenter.HomeView;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;
import com.taldeza.va.ratingsprompt.RatingsPromptState;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;

import dagger.internal.Preconditions;

/**
 * Holds only a static method and no Provider, so the caller supplies all ten values, including a
 * HomeCardsDataSource such as one from HomeStatusFactory.
 */
public final class HomeViewModelFactory {
  public static HomeView provideHomeViewModel(AppModule module, HomeCardsDataSource dataSource,
      EventBus bus, MainThreadExecutor executor, VitalityStatusStore status,
      ScreeningAndVaccinationsHistoryInteractor history, ItemListProvider settings,
      HomeScreenVersionPreference version, AppPreferences preferences, InAppPreferences in,
      RatingsPromptState ratings) {
    // Arguments reach the module in the order they are declared, and a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideHomeCardViewModel(dataSource, bus, executor, status, history, settings, version, preferences, in, ratings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
