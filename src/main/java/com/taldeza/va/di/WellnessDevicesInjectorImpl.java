/*
 * Supplies dependencies to the wellness-device linking, device-details and privacy-policy screens.
 * initialize builds seven providers: linkingViewProvider and linkingViewLinkingDataSourceProvider
 * feed delinkPresenterProvider, those three feed linkingContractProvider, and linkingViewProvider
 * plus the two terms providers feed privacyPolicyViewProvider. Both device screens share
 * injectBaseDeviceActivityMembers, which runs after the root base-activity helper and sets the
 * linking controller from linkingContractProvider.
 */
package com.taldeza.va.di;

import com.taldeza.va.wellnessdevices.linking.LinkingActivityInjector;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.wellnessdevices.linking.BaseDeviceActivity;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.LinkingContract;
import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivity;
import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivityInjector;
import com.taldeza.va.wellnessdevices.linking.delink.DelinkPresenter;
import com.taldeza.va.wellnessdevices.linking.injection.LinkingCoordinatorFactory;
import com.taldeza.va.wellnessdevices.linking.injection.LinkingDataSourceFactory;
import com.taldeza.va.wellnessdevices.linking.injection.LinkingInteractorFactory;
import com.taldeza.va.wellnessdevices.linking.injection.LinkingWorkflowFactory;
import com.taldeza.va.wellnessdevices.linking.injection.PrivacyPolicyPresenterFactory;
import com.taldeza.va.wellnessdevices.linking.injection.TermsAndConditionsFactory;
import com.taldeza.va.wellnessdevices.linking.injection.TermsGatewayFactory;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesLinkingModule;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.PrivacyPolicyInjector;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.PrivacyPolicyView;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.WellnessDevicesPrivacyPolicyActivity;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for WellnessDevicesInjector, built from WellnessDevicesLinkingModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class WellnessDevicesInjectorImpl implements WellnessDevicesInjector {
  /**
   * Supplies the root providers that most factories and setters use.
   */
  private final DaggerApplicationComponent root;

  private final WellnessDevicesLinkingModule module;

  Provider<LinkingView> linkingViewProvider;
  /**
   * A different type from the field above: the LinkingView from the presenter subpackage, built by
   * LinkingDataSourceFactory.
   */
  Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> linkingViewLinkingDataSourceProvider;
  Provider<DelinkPresenter> delinkPresenterProvider;
  Provider<LinkingContract> linkingContractProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<PrivacyPolicyView> privacyPolicyViewProvider;

  WellnessDevicesInjectorImpl(DaggerApplicationComponent root, WellnessDevicesLinkingModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Assigned first because three later factories receive it; it gathers ten root providers.
    this.linkingViewProvider = LinkingWorkflowFactory.create(module, root.eventBusProvider, root.networkMonitorProvider, root.wellnessDeviceRepositoryProvider, root.requestSenderProvider, root.linkingRepositoryProvider, root.samsungHealthDataProviderProvider, root.deviceRepositoryProvider, root.processEventsManagerProvider, root.measureRepositoryProvider, root.googleFitServiceProvider);
    this.linkingViewLinkingDataSourceProvider = LinkingDataSourceFactory.create(module, root.eventBusProvider, root.networkMonitorProvider, root.deviceListLoaderProvider);
    // Must follow both LinkingView providers, since it receives their current values.
    this.delinkPresenterProvider = LinkingInteractorFactory.create(module, linkingViewProvider, linkingViewLinkingDataSourceProvider, root.eventBusProvider, root.networkMonitorProvider);
    // Must follow the three local providers it receives; this provider is the only local one that
    // the shared device helper reads.
    this.linkingContractProvider = LinkingCoordinatorFactory.create(module, linkingViewProvider, linkingViewLinkingDataSourceProvider, delinkPresenterProvider, root.eventBusProvider, root.mainThreadExecutorProvider, root.disabledFeatureFlagsProvider, root.appPreferencesProvider);
    // Both terms providers must be set before privacyPolicyViewProvider, which receives them along
    // with linkingViewProvider.
    this.termsAndConditionsInteractorProvider = TermsGatewayFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.termsAndConditionsNavigatorProvider = TermsAndConditionsFactory.create(root.eventBusProvider, root.processEventsManagerProvider);
    this.privacyPolicyViewProvider = PrivacyPolicyPresenterFactory.create(root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, linkingViewProvider, termsAndConditionsNavigatorProvider, root.eventBusProvider);
  }

  @Override
  public void injectLinkingScreen(BaseDeviceActivity instance) {
    root.injectBaseActivityMembers(instance);
    // The linking screen gets only the base members and the shared device members.
    injectBaseDeviceActivityMembers(instance);
  }

  @Override
  public void injectPrivacyPolicyActivity(WellnessDevicesPrivacyPolicyActivity instance) {
    root.injectBaseActivityMembers(instance);
    PrivacyPolicyInjector.injectEventBus(instance, root.eventBusProvider.get());
    // The event bus is set before the presenter, which comes from the local privacy-policy
    // provider.
    PrivacyPolicyInjector.injectPresenter(instance, privacyPolicyViewProvider.get());
  }

  @Override
  public void injectDeviceDetailsActivity(SHealthDeviceDetailsActivity instance) {
    root.injectBaseActivityMembers(instance);
    injectBaseDeviceActivityMembers(instance);
    // These setters run after the shared device members and add the S Health connection handler
    // and the Samsung Health data provider, which the shared helper also sets in its own slot.
    SHealthDeviceDetailsActivityInjector.setPresenter(instance, root.sHealthConnectionHandlerProvider.get());
    SHealthDeviceDetailsActivityInjector.setSamsungHealthDataProvider(instance, root.samsungHealthDataProviderProvider.get());
  }

  /**
   * Shared by both device inject methods, each of which calls it after
   * root.injectBaseActivityMembers; every value comes from a root provider except the controller,
   * which comes from linkingContractProvider.
   */
  void injectBaseDeviceActivityMembers(BaseDeviceActivity instance) {
    LinkingActivityInjector.setAppPreferences(instance, root.appPreferencesProvider.get());
    LinkingActivityInjector.setEventBus(instance, root.eventBusProvider.get());
    LinkingActivityInjector.setGoogleFitDataAccess(instance, root.googleFitServiceProvider.get());
    LinkingActivityInjector.setController(instance, linkingContractProvider.get());
    LinkingActivityInjector.setSamsungHealthDataAccess(instance, root.samsungHealthDataProviderProvider.get());
    LinkingActivityInjector.setNavigator(instance, root.mainThreadExecutorProvider.get());
  }
}
