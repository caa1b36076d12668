package com.taldeza.va.di;

//pending import com.taldeza.va.activerewards.landing.LandingFragment;
//pending import com.taldeza.va.activerewards.landing.LandingFragmentInjector;
//pending import com.taldeza.va.activerewards.participatingpartners.BaseParticipatingPartnersActivity;
//pending import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnerDetailActivity;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnerDetailInjector;
//pending import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnersInjector;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnerDetailPresenter;
//pending import com.taldeza.va.activerewards.rewards.ActiveRewardsDataSharingConsentActivity;
//pending import com.taldeza.va.activerewards.rewards.BaseMenuActivity;
//pending import com.taldeza.va.activerewards.rewards.BaseMenuActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.BaseVoucherActivity;
//pending import com.taldeza.va.activerewards.rewards.BaseWheelSpinActivity;
//pending import com.taldeza.va.activerewards.rewards.BonusGiftCardActivity;
//pending import com.taldeza.va.activerewards.rewards.BonusGiftCardActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.CentralAssetWheelSpinConfirmationActivity;
//pending import com.taldeza.va.activerewards.rewards.CentralAssetWheelSpinConfirmationActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.ChooseRewardActivity;
//pending import com.taldeza.va.activerewards.rewards.ChooseRewardActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.CinemaRewardConfirmationActivity;
import com.taldeza.va.activerewards.rewards.CinemaRewardConfirmationInjector;
//pending import com.taldeza.va.activerewards.rewards.CinemaRewardSelectionActivity;
//pending import com.taldeza.va.activerewards.rewards.CinemaRewardSelectionActivityInjector;
import com.taldeza.va.activerewards.rewards.PartnerEmailRealmInterface;
import com.taldeza.va.activerewards.rewards.RewardDetailBaseActivity;
import com.taldeza.va.activerewards.rewards.RewardDetailBaseActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.RewardDonationActivity;
import com.taldeza.va.activerewards.rewards.RewardDonationActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.RewardDonationViewInjector;
import com.taldeza.va.activerewards.rewards.RewardsActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.RewardsHistoryFragment;
//pending import com.taldeza.va.activerewards.rewards.RewardsHistoryFragmentInjector;
//pending import com.taldeza.va.activerewards.rewards.StarbucksDataSharingConsentActivity;
//pending import com.taldeza.va.activerewards.rewards.StarbucksDataSharingConsentInjector;
//pending import com.taldeza.va.activerewards.rewards.SwapRewardActivity2;
//pending import com.taldeza.va.activerewards.rewards.SwapRewardActivityInjector;
//pending import com.taldeza.va.activerewards.rewards.WheelSpinActivity;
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
  private final DaggerApplicationComponent root;

  private final RewardsModule module;

  Provider<PartnerRepository> partnerRepositoryProvider;
  Provider<ParticipatingPartnerDetailPresenter> participatingPartnerDetailPresenterProvider;
  Provider<RewardDetailsView> rewardDetailsViewProvider;
  Provider<RewardsListView> rewardsListViewProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<PartnerEmailView> partnerEmailViewProvider;
  Provider<RewardsView> rewardsViewProvider;

  RewardsInjectorImpl(DaggerApplicationComponent root, RewardsModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.partnerRepositoryProvider = PartnerJourneyManagerFactory.create(root.dataStoreProvider);
    this.participatingPartnerDetailPresenterProvider = ParticipatingPartnersInteractorFactory.create(module, partnerRepositoryProvider);
    this.rewardDetailsViewProvider = RewardsGatewayFactory.create(module, root.rewardSelectionPresenterProvider);
    this.rewardsListViewProvider = RewardsRepositoryFactory.create(module, root.rewardSelectionPresenterProvider, root.eventBusProvider, root.mainThreadExecutorProvider);
    this.termsAndConditionsInteractorProvider = TermsRepositoryFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.termsAndConditionsNavigatorProvider = TermsAndConditionsFactory.create(root.eventBusProvider, root.processEventsInteractorProvider);
    this.partnerEmailViewProvider = RewardsControllerFactory.create(root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, root.eventBusProvider, termsAndConditionsNavigatorProvider, root.rewardSelectionPresenterProvider);
    this.rewardsViewProvider = RewardsInteractorFactory.create(root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, root.eventBusProvider, termsAndConditionsNavigatorProvider, root.rewardSelectionPresenterProvider);
  }

//pending   @Override
//pending   public void inject(BaseParticipatingPartnersActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     ParticipatingPartnersInjector.setPresenter(instance, root.cmsImageLoaderProvider.get());
//pending     ParticipatingPartnersInjector.setNavigator(instance, root.participatingPartnersPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(ParticipatingPartnerDetailActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     ParticipatingPartnerDetailInjector.injectPresenter(instance, participatingPartnerDetailPresenterProvider.get());
//pending     ParticipatingPartnerDetailInjector.injectContentProvider(instance, root.cmsImageLoaderProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(RewardsHistoryFragment instance) {
//pending     RewardsHistoryFragmentInjector.setPresenter(instance, root.awardedRewardsPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(SwapRewardActivity2 instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     SwapRewardActivityInjector.injectPresenter(instance, root.rewardSelectionPresenter2Provider.get());
//pending     SwapRewardActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(BaseVoucherActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     RewardDonationViewInjector.setRouter(instance, root.cmsImageLoaderProvider.get());
//pending     RewardDonationViewInjector.setErrorHandler(instance, root.eventBusProvider.get());
//pending     RewardDonationViewInjector.setModel(instance, root.rewardRedemptionPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(BaseWheelSpinActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     root.injectBaseWheelSpinActivityMembers(instance);
//pending   }

//pending   @Override
//pending   public void inject(CentralAssetWheelSpinConfirmationActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     CentralAssetWheelSpinConfirmationActivityInjector.injectPresenter(instance, root.brandedRewardPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(WheelSpinActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     root.injectBaseWheelSpinActivityMembers(instance);
//pending   }

//pending   @Override
//pending   public void inject(RewardDonationActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     RewardDonationActivityInjector.setPresenter(instance, rewardDetailsViewProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(CinemaRewardSelectionActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     CinemaRewardSelectionActivityInjector.injectPresenter(instance, rewardsListViewProvider.get());
//pending     CinemaRewardSelectionActivityInjector.injectDependency(instance, root.eventBusProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(CinemaRewardConfirmationActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     CinemaRewardConfirmationInjector.setPresenter(instance, root.rewardWheelPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(ChooseRewardActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     ChooseRewardActivityInjector.injectPresenter(instance, root.rewardStatusPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(BonusGiftCardActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     BonusGiftCardActivityInjector.injectPushHandler(instance, root.inAppPreferencesProvider.get());
//pending     BonusGiftCardActivityInjector.injectPresenter(instance, root.bonusGiftCardPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(PartnerEmailRealmInterface instance) {

//pending   }

//pending   @Override
//pending   public void inject(StarbucksDataSharingConsentActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     root.injectTermsBaseActivityMembers(instance);
//pending     StarbucksDataSharingConsentInjector.setAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
//pending     StarbucksDataSharingConsentInjector.setEventBus(instance, root.eventBusProvider.get());
//pending     StarbucksDataSharingConsentInjector.setPresenter(instance, partnerEmailViewProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(ActiveRewardsDataSharingConsentActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     root.injectTermsBaseActivityMembers(instance);
//pending     RewardsActivityInjector.setPresenter(instance, rewardsViewProvider.get());
//pending     RewardsActivityInjector.setAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
//pending     RewardsActivityInjector.setEventBus(instance, root.eventBusProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(LandingFragment instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     LandingFragmentInjector.injectPresenter(instance, root.landingPresenterLandingPresenterProvider.get());
//pending     LandingFragmentInjector.injectEventBus(instance, root.eventBusProvider.get());
//pending     LandingFragmentInjector.injectNavigator(instance, root.disabledFeatureFlagsProvider.get());
//pending   }

//pending   @Override
//pending   public void inject(BaseMenuActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     BaseMenuActivityInjector.injectPresenter(instance, root.rewardsListPresenterProvider.get());
//pending   }

  @Override
  public void inject(RewardDetailBaseActivity instance) {
    root.injectBaseActivityMembers(instance);
    RewardDetailBaseActivityInjector.injectPresenter(instance, root.rewardVoucherPresenterProvider.get());
  }
}
