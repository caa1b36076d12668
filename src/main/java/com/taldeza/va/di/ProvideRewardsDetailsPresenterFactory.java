/*
 * Supplies a CashbackPurchasePresenter. get() pulls a request executor, a purchase registration
 * service, a user profile store, a bearer authorization and a benefit repository from five
 * providers. It passes them through the static helper to AppModule.provideRewardsDetailsPresenter,
 * and the helper rejects a null result. The module field is final, so every get() goes through the
 * same AppModule instance.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.benefit.network.CashbackPurchasePresenter;
import com.taldeza.va.benefit.network.PurchaseRegistrationService;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRewardsDetailsPresenterFactory implements Provider<CashbackPurchasePresenter> {
    private final AppModule module;
    /**
     * provider through fifthProvider line up with the module method's parameters in declaration
     * order, and the two lists must be kept in step.
     */
    private final Provider<RequestExecutor> provider;
    private final Provider<PurchaseRegistrationService> secondProvider;
    private final Provider<UserProfileStore> thirdProvider;
    private final Provider<BearerAuthorization> fourthProvider;
    private final Provider<BenefitRepository> fifthProvider;

    public ProvideRewardsDetailsPresenterFactory(AppModule module, Provider<RequestExecutor> provider, Provider<PurchaseRegistrationService> secondProvider, Provider<UserProfileStore> thirdProvider, Provider<BearerAuthorization> fourthProvider, Provider<BenefitRepository> fifthProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static ProvideRewardsDetailsPresenterFactory create(AppModule module, Provider<RequestExecutor> provider, Provider<PurchaseRegistrationService> secondProvider, Provider<UserProfileStore> thirdProvider, Provider<BearerAuthorization> fourthProvider, Provider<BenefitRepository> fifthProvider) {
        return new ProvideRewardsDetailsPresenterFactory(module, provider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    /**
     * Returns whatever the module builds. A null return becomes a NullPointerException with this
     * message instead of reaching the caller.
     */
    public static CashbackPurchasePresenter provideRewardsDetailsPresenter(AppModule instance, RequestExecutor requestExecutor, PurchaseRegistrationService purchaseRegistrationService, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization, BenefitRepository benefitRepository) {
        return Preconditions.checkNotNull(instance.provideRewardsDetailsPresenter(requestExecutor, purchaseRegistrationService, userProfileStore, bearerAuthorization, benefitRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CashbackPurchasePresenter get() {
        // Arguments are evaluated left to right, so the request executor is fetched first and the
        // benefit repository last. If a provider throws, the later ones are not asked and the
        // module is not called.
        return provideRewardsDetailsPresenter(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }
}
