/*
 * Wires a RatingsPromptState into the object graph. The instance holds an AppModule plus providers
 * for its two inputs, and get() resolves both afresh on every call. It then delegates to the
 * static provideGoals, which other code can also call with values it already has.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.ratingsprompt.RatingsPromptState;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides a RatingsPromptState through the held module's
 * provideRatingsPromptState, from a DataStore and AppPreferences.
 */
public final class GoalsFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> receiverProvider;

  private final Provider<AppPreferences> settingsProvider;

  public GoalsFactory(AppModule module, Provider<DataStore> receiverProvider,
      Provider<AppPreferences> settingsProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
    this.settingsProvider = settingsProvider;
  }

  public static GoalsFactory create(AppModule module, Provider<DataStore> receiverProvider,
      Provider<AppPreferences> settingsProvider) {
    return new GoalsFactory(module, receiverProvider, settingsProvider);
  }

  public static RatingsPromptState provideGoals(AppModule instance, DataStore dataStore,
      AppPreferences appPreferences) {
    // Guards the module's result: a null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRatingsPromptState(dataStore, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RatingsPromptState get() {
    // The DataStore is resolved before the AppPreferences, matching the parameter order of
    // provideRatingsPromptState.
    return provideGoals(module, receiverProvider.get(), settingsProvider.get());
  }
}
