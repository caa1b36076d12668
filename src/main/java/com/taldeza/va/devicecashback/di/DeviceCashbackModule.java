/*
 * Builds device-cashback objects from dependencies handed in by the factory classes, creating a
 * new object with new on every call. The class has no fields, so each result depends only on its
 * arguments. Some results are inputs to others: the TermsAndConditionsInteractor built here is the
 * termsInteractor parameter of provideTermsContract, and the GenericDevicePurchaseInteractor is
 * the interactor parameter of providePurchasePresenter. Only the terms interactor method is
 * static, which is why TermsInteractorFactory holds no module while the other factories do.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.benefit.network.CashbackPurchasePresenter;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.submission.UploadSubmitter;
import com.taldeza.va.termsacceptance.TermsContract;
import com.taldeza.va.termsacceptance.TermsPresenter;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.devicecashback.landing.DeviceCashbackLandingPresenter;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor;
import com.taldeza.va.devicecashback.purchase.DevicePurchasePresenter;
import com.taldeza.va.devicecashback.purchase.network.api.PartnerRedirectController;
import com.taldeza.va.devicecashback.purchase.impl.DevicePurchaseInteractorImpl;
import com.taldeza.va.devicecashback.purchase.impl.DevicePurchasePresenterImpl;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;

public class DeviceCashbackModule {

    /**
     * Static, so it can be called without a module instance; TermsInteractorFactory depends on
     * that.
     */
    static TermsAndConditionsInteractor provideTermsAndConditionsInteractor(FileManager profileRepository, EventBus base, AppConfigRepository repository) {
        // The repository itself is not passed on. Only the content config and then the consent
        // config that it returns at call time are passed, after the FileManager and the EventBus.
        return new TermsAndConditionsConfigImpl(profileRepository, base, repository.getTermsContentConfig(), repository.getTermsConsentConfig());
    }

    /**
     * Called by DataInteractorFactory; the three arguments reach UploadSubmitter in the same
     * order.
     */
    UploadSubmitter provideUploadSubmitter(CashbackPurchasePresenter dataStore, FileManager profileRepository, BenefitRepository dataMapper) {
        return new UploadSubmitter(dataStore, profileRepository, dataMapper);
    }

    /**
     * Returns DevicePurchaseInteractorImpl under the GenericDevicePurchaseInteractor interface, so
     * callers and PurchaseInteractorFactory see only that interface.
     */
    GenericDevicePurchaseInteractor provideDevicePurchaseInteractor(EventBus base, AppConfigRepository repository, PartnerRedirectController controller) {
        return new DevicePurchaseInteractorImpl(base, repository, controller);
    }

    /**
     * The EventBus passed here is a separate argument from the one given to the interactor;
     * whether both are the same object depends on the caller's providers.
     */
    DevicePurchasePresenter providePurchasePresenter(MainThreadExecutor view, GenericDevicePurchaseInteractor interactor, EventBus base) {
        return new DevicePurchasePresenterImpl(view, interactor, base);
    }

    /**
     * This yields a TermsPresenter under the TermsContract type, driven by the
     * terms interactor.
     */
    TermsContract provideTermsContract(MainThreadExecutor view, TermsAndConditionsInteractor termsInteractor) {
        return new TermsPresenter(view, termsInteractor);
    }

    /**
     * Returns a DeviceCashbackLandingPresenter under the LinkingView type;
     * LandingInteractorFactory is the caller.
     */
    LinkingView provideDeviceLandingInteractor(EventBus base, NetworkMonitor wellnessDeviceRepository, WellnessDeviceRepository linkingDataSource,
                                               RequestSender linkingApi, LinkingRepository deviceLinkingStore, SamsungHealthDataProvider samsungHealth,
                                               DeviceRepository wellnessDeviceSource, ProcessEventsManager devicePreferences, MeasureRepository vhc,
                                               GoogleFitService googleFit) {
        // Arguments go through positionally in declaration order, and LandingInteractorFactory
        // passes them in that same order, so reordering the parameters here needs matching changes
        // there.
        return new DeviceCashbackLandingPresenter(base, wellnessDeviceRepository, linkingDataSource, linkingApi, deviceLinkingStore, samsungHealth,
                wellnessDeviceSource, devicePreferences, vhc, googleFit);
    }
}
