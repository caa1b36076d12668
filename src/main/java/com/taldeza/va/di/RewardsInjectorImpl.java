/*
 * Supplies dependencies to the active-rewards screens. The constructor stores the root component
 * and the RewardsModule and at once builds eight local providers; each inject method then fills
 * one screen. Every inject method that does work first calls a root helper for the shared base
 * members, then sets screen-specific fields through static injector helpers, pulling each value
 * with get() from a root provider or from one of the local ones. The local providers form a small
 * graph: one repository provider feeds the partner-detail presenter, and the two terms providers
 * feed two later providers, so initialize must assign them in dependency order.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.landing.LandingFragment;
import com.taldeza.va.activerewards.landing.LandingFragmentInjector;
import com.taldeza.va.activerewards.participatingpartners.BaseParticipatingPartnersActivity;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnerDetailActivity;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnerDetailInjector;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnersInjector;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnerDetailPresenter;
import com.taldeza.va.activerewards.rewards.ActiveRewardsDataSharingConsentActivity;
import com.taldeza.va.activerewards.rewards.BaseMenuActivity;
import com.taldeza.va.activerewards.rewards.BaseMenuActivityInjector;
import com.taldeza.va.activerewards.rewards.BaseVoucherActivity;
import com.taldeza.va.activerewards.rewards.BaseWheelSpinActivity;
import com.taldeza.va.activerewards.rewards.BonusGiftCardActivity;
import com.taldeza.va.activerewards.rewards.BonusGiftCardActivityInjector;
import com.taldeza.va.activerewards.rewards.CentralAssetWheelSpinConfirmationActivity;
import com.taldeza.va.activerewards.rewards.CentralAssetWheelSpinConfirmationActivityInjector;
import com.taldeza.va.activerewards.rewards.ChooseRewardActivity;
import com.taldeza.va.activerewards.rewards.ChooseRewardActivityInjector;
import com.taldeza.va.activerewards.rewards.CinemaRewardConfirmationActivity;
import com.taldeza.va.activerewards.rewards.CinemaRewardConfirmationInjector;
import com.taldeza.va.activerewards.rewards.CinemaRewardSelectionActivity;
import com.taldeza.va.activerewards.rewards.CinemaRewardSelectionActivityInjector;
import com.taldeza.va.activerewards.rewards.PartnerEmailRealmInterface;
import com.taldeza.va.activerewards.rewards.RewardDetailBaseActivity;
import com.taldeza.va.activerewards.rewards.RewardDetailBaseActivityInjector;
import com.taldeza.va.activerewards.rewards.RewardDonationActivity;
import com.taldeza.va.activerewards.rewards.RewardDonationActivityInjector;
import com.taldeza.va.activerewards.rewards.RewardDonationViewInjector;
import com.taldeza.va.activerewards.rewards.RewardsActivityInjector;
import com.taldeza.va.activerewards.rewards.RewardsHistoryFragment;
import com.taldeza.va.activerewards.rewards.RewardsHistoryFragmentInjector;
import com.taldeza.va.activerewards.rewards.StarbucksDataSharingConsentActivity;
import com.taldeza.va.activerewards.rewards.StarbucksDataSharingConsentInjector;
import com.taldeza.va.activerewards.rewards.SwapRewardActivity2;
import com.taldeza.va.activerewards.rewards.SwapRewardActivityInjector;
import com.taldeza.va.activerewards.rewards.WheelSpinActivity;
import com.taldeza.va.activerewards.rewards.presentation.PartnerEmailView;
import com.taldeza.va.activerewards.rewards.presentation.RewardDetailsView;
import com.taldeza.va.activerewards.rewards.presentation.RewardsListView;
import com.taldeza.va.activerewards.rewards.presentation.RewardsView;
import com.taldeza.va.injection.rewards.ActivityInjector;
import com.taldeza.va.injection.rewards.ParticipatingPartnersInteractorFactory;
import com.taldeza.va.injection.rewards.PartnerJourneyManagerFactory;
import com.taldeza.va.injection.rewards.RewardsControllerFactory;
import com.taldeza.va.injection.rewards.RewardsGatewayFactory;
import com.taldeza.va.injection.rewards.RewardsInteractorFactory;
import com.taldeza.va.injection.rewards.RewardsModule;
import com.taldeza.va.injection.rewards.RewardsRepositoryFactory;
import com.taldeza.va.injection.rewards.TermsAndConditionsFactory;
import com.taldeza.va.injection.rewards.TermsRepositoryFactory;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for ActivityInjector, built from RewardsModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class RewardsInjectorImpl implements ActivityInjector {
  /**
   * Source of the provider fields and inject...Members helpers for every binding not built here;
   * read in initialize and in each inject method that does work.
   */
  private final DaggerApplicationComponent root;

  /**
   * Passed as the first argument to the three factories in initialize that take the module; the
   * other five factories do not receive it.
   */
  private final RewardsModule module;

  /**
   * Local providers assigned once by initialize during construction; they stay null until it runs.
   */
  Provider<PartnerRepository> partnerRepositoryProvider;
  Provider<ParticipatingPartnerDetailPresenter> participatingPartnerDetailPresenterProvider;
  Provider<RewardDetailsView> rewardDetailsViewProvider;
  Provider<RewardsListView> rewardsListViewProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<PartnerEmailView> partnerEmailViewProvider;
  Provider<RewardsView> rewardsViewProvider;

  /**
   * initialize must run here, before any inject call, because each local provider field is null
   * until it is assigned.
   */
  RewardsInjectorImpl(DaggerApplicationComponent root, RewardsModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Assigned first because the next factory receives this field's current value; if the order
    // were swapped, that factory would be handed null.
    this.partnerRepositoryProvider = PartnerJourneyManagerFactory.create(root.dataStoreProvider);
    this.participatingPartnerDetailPresenterProvider = ParticipatingPartnersInteractorFactory.create(module, partnerRepositoryProvider);
    // These two providers both draw on the root reward-selection presenter provider; the first
    // supplies the RewardDonationActivity presenter and the second the
    // CinemaRewardSelectionActivity presenter.
    this.rewardDetailsViewProvider = RewardsGatewayFactory.create(module, root.rewardSelectionPresenterProvider);
    this.rewardsListViewProvider = RewardsRepositoryFactory.create(module, root.rewardSelectionPresenterProvider, root.eventBusProvider, root.mainThreadExecutorProvider);
    // Both terms providers must be set before the last two factories, which each receive both of
    // them.
    this.termsAndConditionsInteractorProvider = TermsRepositoryFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.termsAndConditionsNavigatorProvider = TermsAndConditionsFactory.create(root.eventBusProvider, root.processEventsInteractorProvider);
    // The last two factories take the same five providers in the same order, so the two
    // data-sharing consent screens share one terms interactor provider and one terms navigator
    // provider while getting their presenters from different factories.
    this.partnerEmailViewProvider = RewardsControllerFactory.create(root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, root.eventBusProvider, termsAndConditionsNavigatorProvider, root.rewardSelectionPresenterProvider);
    this.rewardsViewProvider = RewardsInteractorFactory.create(root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, root.eventBusProvider, termsAndConditionsNavigatorProvider, root.rewardSelectionPresenterProvider);
  }

  @Override
  public void inject(BaseParticipatingPartnersActivity instance) {
    // Base activity members are set first; the presenter and navigator that follow both come from
    // root providers, so this screen uses no local provider.
    root.injectBaseActivityMembers(instance);
    ParticipatingPartnersInjector.setPresenter(instance, root.cmsImageLoaderProvider.get());
    ParticipatingPartnersInjector.setNavigator(instance, root.participatingPartnersPresenterProvider.get());
  }

  @Override
  public void inject(ParticipatingPartnerDetailActivity instance) {
    root.injectBaseActivityMembers(instance);
    // The presenter comes from the local provider built over the data-store-backed partner
    // repository provider.
    ParticipatingPartnerDetailInjector.injectPresenter(instance, participatingPartnerDetailPresenterProvider.get());
    ParticipatingPartnerDetailInjector.injectContentProvider(instance, root.cmsImageLoaderProvider.get());
  }

  @Override
  public void inject(RewardsHistoryFragment instance) {
    // Fragment path, so the root's fragment helper is used instead of the activity helper.
    root.injectBaseScreenFragmentMembers(instance);
    RewardsHistoryFragmentInjector.setPresenter(instance, root.awardedRewardsPresenterProvider.get());
  }

  @Override
  public void inject(SwapRewardActivity2 instance) {
    root.injectBaseActivityMembers(instance);
    SwapRewardActivityInjector.injectPresenter(instance, root.swapRewardPresenterProvider.get());
    SwapRewardActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
  }

  @Override
  public void inject(BaseVoucherActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Router, error handler and model come from the image loader, event bus and redemption
    // presenter providers, respectively.
    RewardDonationViewInjector.setRouter(instance, root.cmsImageLoaderProvider.get());
    RewardDonationViewInjector.setErrorHandler(instance, root.eventBusProvider.get());
    RewardDonationViewInjector.setModel(instance, root.rewardRedemptionPresenterProvider.get());
  }

  @Override
  public void inject(BaseWheelSpinActivity instance) {
    // Both wheel-spin screens call the same two root helpers in the same order: base activity
    // members first, then wheel-spin members.
    root.injectBaseActivityMembers(instance);
    root.injectBaseWheelSpinActivityMembers(instance);
  }

  @Override
  public void inject(CentralAssetWheelSpinConfirmationActivity instance) {
    root.injectBaseActivityMembers(instance);
    CentralAssetWheelSpinConfirmationActivityInjector.injectPresenter(instance, root.brandedRewardPresenterProvider.get());
  }

  @Override
  public void inject(WheelSpinActivity instance) {
    root.injectBaseActivityMembers(instance);
    root.injectBaseWheelSpinActivityMembers(instance);
  }

  @Override
  public void inject(RewardDonationActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Presenter comes from the local provider built over the root reward-selection presenter
    // provider.
    RewardDonationActivityInjector.setPresenter(instance, rewardDetailsViewProvider.get());
  }

  @Override
  public void inject(CinemaRewardSelectionActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Presenter comes from the local list provider, whose factory also receives the root event bus
    // and main-thread executor providers.
    CinemaRewardSelectionActivityInjector.injectPresenter(instance, rewardsListViewProvider.get());
    CinemaRewardSelectionActivityInjector.injectDependency(instance, root.eventBusProvider.get());
  }

  @Override
  public void inject(CinemaRewardConfirmationActivity instance) {
    root.injectBaseActivityMembers(instance);
    CinemaRewardConfirmationInjector.setPresenter(instance, root.rewardWheelPresenterProvider.get());
  }

  @Override
  public void inject(ChooseRewardActivity instance) {
    root.injectBaseActivityMembers(instance);
    ChooseRewardActivityInjector.injectPresenter(instance, root.rewardStatusPresenterProvider.get());
  }

  @Override
  public void inject(BonusGiftCardActivity instance) {
    root.injectBaseActivityMembers(instance);
    BonusGiftCardActivityInjector.injectInAppPreferences(instance, root.inAppPreferencesProvider.get());
    BonusGiftCardActivityInjector.injectPresenter(instance, root.bonusGiftCardPresenterProvider.get());
  }

  @Override
  public void inject(PartnerEmailRealmInterface instance) {

  }

  @Override
  public void inject(StarbucksDataSharingConsentActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Terms members are set after the base activity members and before the screen's own setters,
    // the same order the ActiveRewards consent screen uses.
    root.injectTermsBaseActivityMembers(instance);
    StarbucksDataSharingConsentInjector.setAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
    StarbucksDataSharingConsentInjector.setEventBus(instance, root.eventBusProvider.get());
    // This presenter provider shares its terms interactor and terms navigator providers with the
    // ActiveRewards consent screen's presenter provider.
    StarbucksDataSharingConsentInjector.setPresenter(instance, partnerEmailViewProvider.get());
  }

  @Override
  public void inject(ActiveRewardsDataSharingConsentActivity instance) {
    root.injectBaseActivityMembers(instance);
    root.injectTermsBaseActivityMembers(instance);
    // Follows the Starbucks consent sequence, except that the presenter is set first and comes
    // from rewardsViewProvider.
    RewardsActivityInjector.setPresenter(instance, rewardsViewProvider.get());
    RewardsActivityInjector.setAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
    RewardsActivityInjector.setEventBus(instance, root.eventBusProvider.get());
  }

  @Override
  public void inject(LandingFragment instance) {
    root.injectBaseActivityMembers(instance);
    // Presenter, event bus and feature flags all come from root providers; no local provider is
    // used.
    LandingFragmentInjector.injectPresenter(instance, root.landingPresenterLandingPresenterProvider.get());
    LandingFragmentInjector.injectEventBus(instance, root.eventBusProvider.get());
    LandingFragmentInjector.injectFeatureFlags(instance, root.disabledFeatureFlagsProvider.get());
  }

  @Override
  public void inject(BaseMenuActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Only the presenter is set after the base members, and it comes from the root rewards-list
    // presenter provider.
    BaseMenuActivityInjector.injectPresenter(instance, root.rewardsListPresenterProvider.get());
  }

  @Override
  public void inject(RewardDetailBaseActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Only the presenter is set after the base members, and it comes from the root reward-voucher
    // presenter provider.
    RewardDetailBaseActivityInjector.injectPresenter(instance, root.rewardVoucherPresenterProvider.get());
  }
}
