/*
 * Declares the Dagger bindings for the wellness-device linking flow, and each method constructs a
 * new implementation from its parameters. Three static methods build the terms navigator, the
 * terms interactor and the privacy policy presenter. Four instance methods build LinkingInteractor
 * as the linking-package LinkingView, the presenter-package LinkingPresenter, DelinkPresenter and
 * the top-level LinkingPresenter. No method carries a scope annotation, so every request for a
 * binding creates a new object.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.linking.LinkingContract;
import com.taldeza.va.wellnessdevices.linking.LinkingInteractor;
import com.taldeza.va.wellnessdevices.linking.LinkingPresenter;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.delink.DelinkPresenter;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.PrivacyPolicyPresenter;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.PrivacyPolicyView;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The instance provider methods mean callers need a module object. The factories in this package
 * receive it as their module argument.
 */
@Module
public class WellnessDevicesLinkingModule {
    @Provides
    static TermsAndConditionsNavigator provideTermsAndConditions(EventBus eventBus, ProcessEventsManager eventsManager) {
        // A new pair of arrays, one holding a single element and one empty, is allocated per call.
        // No two navigators therefore share the same array objects.
        return new TermsAndConditionsImpl(eventBus, eventsManager, new long[]{71}, new long[]{});
    }

    @Provides
    static TermsAndConditionsInteractor provideTermsGateway(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Only the two key values reach the interactor, read once here; the AppConfigRepository
        // itself is not passed on.
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getTermsPrimaryKey(), appConfigRepository.getTermsSecondaryKey());
    }

    @Provides
    static PrivacyPolicyView provideLinkingPrivacyPolicyPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor repository, LinkingView linking, TermsAndConditionsNavigator navigation, EventBus eventBus) {
        // Arguments pass through in declaration order. The LinkingView here is the linking-package
        // type, which provideLinkingSession binds in this module.
        return new PrivacyPolicyPresenter(mainThreadExecutor, repository, linking, navigation, eventBus);
    }

    @Provides
    LinkingView provideLinkingSession(EventBus eventBus,
                                      NetworkMonitor networkMonitor,
                                      WellnessDeviceRepository linkingRepository,
                                      RequestSender deviceRepository,
                                      LinkingRepository linkingCoordinator,
                                      SamsungHealthDataProvider samsungHealthInteractor,
                                      DeviceRepository wellnesDevicesInteractor,
                                      ProcessEventsManager eventsManager,
                                      MeasureRepository assessmentRepository,
                                      GoogleFitService googleFitService) {
        // Parameters map into LinkingInteractor in the same order, and the result is returned as
        // the linking-package LinkingView. Names such as linkingCoordinator and deviceRepository
        // do not match their types, so match by type when editing this list.
        return new LinkingInteractor(eventBus,
                networkMonitor,
                linkingRepository,
                deviceRepository,
                linkingCoordinator,
                samsungHealthInteractor,
                wellnesDevicesInteractor,
                eventsManager,
                assessmentRepository,
                googleFitService);
    }

    /**
     * DelinkPresenter's binding also takes LinkingView and com.taldeza.va.wellnessdevices.linking.presenter.LinkingView. Because both are
     * unscoped, this presenter and its DelinkPresenter each receive separate instances of them.
     */
    @Provides
    LinkingContract provideLinkingCoordinator(LinkingView dataSource,
                                                 com.taldeza.va.wellnessdevices.linking.presenter.LinkingView viewPresenter,
                                                 DelinkPresenter linkingInteractor,
                                                 EventBus eventBus,
                                                 MainThreadExecutor mainThreadExecutor,
                                                 DisabledFeatureFlags disabledFeatureFlags,
                                                 AppPreferences appPreferences) {
        // The seven parameters map to LinkingPresenter in declaration order, and the result is
        // exposed as LinkingContract.
        return new LinkingPresenter(dataSource, viewPresenter, linkingInteractor, eventBus, mainThreadExecutor, disabledFeatureFlags, appPreferences);
    }

    /**
     * Only the three injected collaborators reach com.taldeza.va.wellnessdevices.linking.presenter.LinkingPresenter. The module adds no state
     * of its own.
     */
    @Provides
    com.taldeza.va.wellnessdevices.linking.presenter.LinkingView provideLinkingDataSource(EventBus eventBus,
                                               NetworkMonitor networkMonitor,
                                               DeviceListLoader landingPageDataSource) {
        // Builds the presenter-package LinkingPresenter, the only implementation bound for that
        // LinkingView in this module.
        return new com.taldeza.va.wellnessdevices.linking.presenter.LinkingPresenter(eventBus,
                networkMonitor,
                landingPageDataSource);
    }
    /**
     * Satisfies the DelinkPresenter parameter of provideLinkingCoordinator. Being unscoped, it
     * gives each LinkingContract its own DelinkPresenter.
     */
    @Provides
    DelinkPresenter provideLinkingInteractor(LinkingView dataSource,
                                               com.taldeza.va.wellnessdevices.linking.presenter.LinkingView viewPresenter,
                                               EventBus eventBus,
                                               NetworkMonitor errorFactory) {
        // The NetworkMonitor arrives under the parameter name errorFactory and becomes
        // DelinkPresenter's fourth argument.
        return new DelinkPresenter(dataSource, viewPresenter,eventBus, errorFactory);
    }
}
