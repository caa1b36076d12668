/*
 * Builds a PersonalDetailsView presenter from an AppModule and six providers. The constructor or
 * create() only stores them. Each get() asks every provider once, in a fixed order, and passes the
 * values to providePersonalDetailsPresenter, which forwards them to the module and rejects a null
 * result. Nothing is cached here, so repeated get() calls reach the module each time.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.profile.PersonalDetailsInteractor;
import com.taldeza.va.profile.PersonalDetailsView;
import com.taldeza.va.profile.ProfilePhotoManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePersonalDetailsPresenterFactory implements Provider<PersonalDetailsView> {
    private final AppModule module;
    /**
     * The provider fields match the module method's parameters by position: provider feeds the
     * EventBus, secondProvider the photo manager, and so on up to sixthProvider, which feeds the
     * main-thread executor.
     */
    private final Provider<EventBus> provider;
    private final Provider<ProfilePhotoManager> secondProvider;
    private final Provider<UserProfileStore> thirdProvider;
    private final Provider<PersonalDetailsInteractor> fourthProvider;
    private final Provider<AppConfigRepository> fifthProvider;
    private final Provider<MainThreadExecutor> sixthProvider;

    public ProvidePersonalDetailsPresenterFactory(AppModule module, Provider<EventBus> provider, Provider<ProfilePhotoManager> secondProvider, Provider<UserProfileStore> thirdProvider, Provider<PersonalDetailsInteractor> fourthProvider, Provider<AppConfigRepository> fifthProvider, Provider<MainThreadExecutor> sixthProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Does no checking of its own, so a null provider only fails later, when get() calls it and
     * throws a NullPointerException.
     */
    public static ProvidePersonalDetailsPresenterFactory create(AppModule module, Provider<EventBus> provider, Provider<ProfilePhotoManager> secondProvider, Provider<UserProfileStore> thirdProvider, Provider<PersonalDetailsInteractor> fourthProvider, Provider<AppConfigRepository> fifthProvider, Provider<MainThreadExecutor> sixthProvider) {
        return new ProvidePersonalDetailsPresenterFactory(module, provider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    /**
     * Static, so code that already holds the resolved values can build the presenter without any
     * providers.
     */
    public static PersonalDetailsView providePersonalDetailsPresenter(AppModule instance, EventBus bus, ProfilePhotoManager profilePhotoManager, UserProfileStore userProfileStore, PersonalDetailsInteractor personalDetailsInteractor, AppConfigRepository configRepository, MainThreadExecutor mainThreadExecutor) {
        return Preconditions.checkNotNull(instance.providePersonalDetailsPresenter(bus, profilePhotoManager, userProfileStore, personalDetailsInteractor, configRepository, mainThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PersonalDetailsView get() {
        // Java evaluates arguments left to right, so the providers are asked from provider through
        // sixthProvider in order. If one throws, the later ones are not asked and the module is
        // never called.
        return providePersonalDetailsPresenter(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
    }
}
