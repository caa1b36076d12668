/*
 * Builds a PersonalDetailsInteractor from six dependencies: a repository, an event bus, a user
 * profile store, a profile photo uploader, bearer authorization and app preferences. The factory
 * keeps one provider per dependency plus the AppModule, and get() resolves all six providers
 * before delegating to the module's providePersonalDetailsInteractor. The static create and
 * providePersonalDetailsInteractor mirror the constructor and get() for callers that do not hold
 * an instance or already have the values. A null return from the module is turned into a
 * NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.api.ProfilePhotoUploader;
import com.taldeza.va.profile.PersonalDetailsInteractor;
import com.taldeza.va.profile.PersonalDetailsRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonalDetailsInteractorFactory implements Provider<PersonalDetailsInteractor> {
  private final AppModule module;

  private final Provider<PersonalDetailsRepository> secondProvider;

  private final Provider<EventBus> thirdProvider;

  private final Provider<UserProfileStore> fourthProvider;

  private final Provider<ProfilePhotoUploader> fifthProvider;

  private final Provider<BearerAuthorization> sixthProvider;

  private final Provider<AppPreferences> seventhProvider;

  /**
   * The numbered field names follow the parameter positions of the module call in
   * providePersonalDetailsInteractor, with the module itself counted as first.
   */
  public PersonalDetailsInteractorFactory(AppModule module,
      Provider<PersonalDetailsRepository> secondProvider, Provider<EventBus> thirdProvider,
      Provider<UserProfileStore> fourthProvider,
      Provider<ProfilePhotoUploader> fifthProvider, Provider<BearerAuthorization> sixthProvider,
      Provider<AppPreferences> seventhProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  public static PersonalDetailsInteractorFactory create(AppModule module,
      Provider<PersonalDetailsRepository> secondProvider, Provider<EventBus> thirdProvider,
      Provider<UserProfileStore> fourthProvider,
      Provider<ProfilePhotoUploader> fifthProvider, Provider<BearerAuthorization> sixthProvider,
      Provider<AppPreferences> seventhProvider) {
    return new PersonalDetailsInteractorFactory(module, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
  }

  public static PersonalDetailsInteractor providePersonalDetailsInteractor(AppModule instance,
      PersonalDetailsRepository repository, EventBus eventBus, UserProfileStore userProfileStore,
      ProfilePhotoUploader fileUploadService, BearerAuthorization bearerAuthorization,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNull(instance.providePersonalDetailsInteractor(repository, eventBus, userProfileStore, fileUploadService, bearerAuthorization, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersonalDetailsInteractor get() {
    // All six providers are queried on every call, left to right, before the module method runs;
    // an exception from any of them propagates and stops the build.
    return providePersonalDetailsInteractor(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get());
  }
}
