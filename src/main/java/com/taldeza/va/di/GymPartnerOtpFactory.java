/*
 * Assembles a RewardService from seven collaborators: a request executor, the GymPartnerApi, the
 * home-card data source and section, the user profile store, bearer authorization and the vitality
 * status store. The AppModule instance is kept for the life of the factory. Each collaborator is
 * fetched from its Provider only when get() runs, so creating the factory builds none of them.
 * get() and the static provideGymPartnerOtp share one path, which ends in
 * AppModule.provideRewardService plus a null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.gympartner.otp.service.GymPartnerApi;
import com.taldeza.va.gympartner.otp.service.RewardService;
import com.taldeza.va.home.cards.HomeCardSection;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GymPartnerOtpFactory implements Provider<RewardService> {
    private final AppModule component;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<GymPartnerApi> gymPartnerApiProvider;
    private final Provider<HomeCardDataSource> homeCardDataSourceProvider;
    private final Provider<HomeCardSection> homeCardSectionProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;
    private final Provider<BearerAuthorization> bearerAuthorizationProvider;
    private final Provider<VitalityStatusStore> vitalityStatusStoreProvider;

    /**
     * Stores the Providers without calling them. The argument order matches create and
     * provideRewardService; keep all three in step when adding a dependency.
     */
    public GymPartnerOtpFactory(AppModule module, Provider<RequestExecutor> requestExecutor, Provider<GymPartnerApi> gymPartnerApi, Provider<HomeCardDataSource> homeCardDataSource, Provider<HomeCardSection> homeCardSection, Provider<UserProfileStore> userProfileStore, Provider<BearerAuthorization> bearerAuthorization, Provider<VitalityStatusStore> vitalityStatusStore) {
        this.component = module;
        this.requestExecutorProvider = requestExecutor;
        this.gymPartnerApiProvider = gymPartnerApi;
        this.homeCardDataSourceProvider = homeCardDataSource;
        this.homeCardSectionProvider = homeCardSection;
        this.userProfileStoreProvider = userProfileStore;
        this.bearerAuthorizationProvider = bearerAuthorization;
        this.vitalityStatusStoreProvider = vitalityStatusStore;
    }

    public static GymPartnerOtpFactory create(AppModule module, Provider<RequestExecutor> requestExecutor, Provider<GymPartnerApi> gymPartnerApi, Provider<HomeCardDataSource> homeCardDataSource, Provider<HomeCardSection> homeCardSection, Provider<UserProfileStore> userProfileStore, Provider<BearerAuthorization> bearerAuthorization, Provider<VitalityStatusStore> vitalityStatusStore) {
        return new GymPartnerOtpFactory(module, requestExecutor, gymPartnerApi, homeCardDataSource, homeCardSection, userProfileStore, bearerAuthorization, vitalityStatusStore);
    }

    /**
     * The parameters homeCardSectionPresenter, userProfileStoreRepository and
     * vitalityStatusRepository are named differently from the fields but carry the same
     * HomeCardSection, UserProfileStore and VitalityStatusStore values.
     */
    public static RewardService provideGymPartnerOtp(AppModule component, RequestExecutor requestExecutor, GymPartnerApi gymPartnerApi, HomeCardDataSource homeCardDataSource, HomeCardSection homeCardSectionPresenter, UserProfileStore userProfileStoreRepository, BearerAuthorization bearerAuthorization, VitalityStatusStore vitalityStatusRepository) {
        return (RewardService) Preconditions.checkNotNull(component.provideRewardService(requestExecutor, gymPartnerApi, homeCardDataSource, homeCardSectionPresenter, userProfileStoreRepository, bearerAuthorization, vitalityStatusRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RewardService get() {
        // Each of the seven Providers is called once per get(), in declaration order, before the
        // module runs. An exception from any of them stops the build before provideRewardService
        // is reached.
        return provideGymPartnerOtp(component, requestExecutorProvider.get(), gymPartnerApiProvider.get(), homeCardDataSourceProvider.get(), homeCardSectionProvider.get(), userProfileStoreProvider.get(), bearerAuthorizationProvider.get(), vitalityStatusStoreProvider.get());
    }

}

/**
 * A {@link Provider} of {@link RewardService} instances.
 */
