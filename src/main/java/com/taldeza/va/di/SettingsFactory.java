/*
 * Supplies a ChangePasswordCallback from AppModule.provideSettingsPresenter, given a
 * UserProfileStore, a ChangePasswordRemoteSource, an EventBus and a BearerAuthorization. get()
 * pulls each one from its provider in that order on every call. The static
 * provideChangePasswordCallback then forwards them with the stored module and turns a null result
 * into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.settings.ChangePasswordCallback;
import com.taldeza.va.settings.ChangePasswordRemoteSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFactory implements Provider<ChangePasswordCallback> {
  private final AppModule module;

  private final Provider<UserProfileStore> profileProvider;

  /**
   * Yields the ChangePasswordRemoteSource, the second module argument, despite the settings name.
   */
  private final Provider<ChangePasswordRemoteSource> settingsProvider;

  private final Provider<EventBus> baseProvider;

  /**
   * Yields the BearerAuthorization, which is passed last.
   */
  private final Provider<BearerAuthorization> featureProvider;

  public SettingsFactory(
      AppModule module,
      Provider<UserProfileStore> profileProvider,
      Provider<ChangePasswordRemoteSource> settingsProvider,
      Provider<EventBus> baseProvider,
      Provider<BearerAuthorization> featureProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.settingsProvider = settingsProvider;
    this.baseProvider = baseProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public ChangePasswordCallback get() {
    // Each call repeats the four lookups and the module call, and no instance is kept between
    // calls.
    return provideChangePasswordCallback(
        module,
        profileProvider.get(),
        settingsProvider.get(),
        baseProvider.get(),
        featureProvider.get());
  }

  public static SettingsFactory create(
      AppModule module,
      Provider<UserProfileStore> profileProvider,
      Provider<ChangePasswordRemoteSource> settingsProvider,
      Provider<EventBus> baseProvider,
      Provider<BearerAuthorization> featureProvider) {
    return new SettingsFactory(
        module, profileProvider, settingsProvider, baseProvider, featureProvider);
  }

  public static ChangePasswordCallback provideChangePasswordCallback(
      AppModule module,
      UserProfileStore profile,
      ChangePasswordRemoteSource settings,
      EventBus base,
      BearerAuthorization feature) {
    return Preconditions.checkNotNull(
        module.provideSettingsPresenter(profile, settings, base, feature),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
