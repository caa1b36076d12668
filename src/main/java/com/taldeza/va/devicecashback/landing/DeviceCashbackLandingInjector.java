/*
 * Static setters that each assign one collaborator to a field of
 * DeviceCashbackLandingBaseActivity; those fields must stay visible to this package for the
 * assignments to compile. The setters are independent of one another, so any call order among them
 * works.
 */
package com.taldeza.va.devicecashback.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.benefit.network.DeviceBenefitPresenter;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.home.devicecashback.DeviceCashbackCardModel;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.wellnessdevices.linking.LinkingView;

/**
 * Field setters for DeviceCashbackLandingBaseActivity, used by the injection component. Each
 * writes one field directly, so they must run before the activity reads those fields. Parameter
 * and method names do not match the types they carry; the parameter type decides which field is
 * set. For example, injectBus supplies the EventBus.
 */
public final class DeviceCashbackLandingInjector {

    /**
     * Stores the home cashback card model in homeCardProvider.
     */
    public static void injectHomeCardProvider(DeviceCashbackLandingBaseActivity deviceCashbackLandingBaseActivity,
                                                   DeviceCashbackCardModel homeCashbackCardProvider) {
        deviceCashbackLandingBaseActivity.homeCardProvider = homeCashbackCardProvider;
    }

    /**
     * The LandingPolicy goes into deviceListPresenter.
     */
    public static void injectLandingPresenter(DeviceCashbackLandingBaseActivity deviceListActivity,
                                              LandingPolicy devicePresenter) {
        deviceListActivity.deviceListPresenter = devicePresenter;
    }

    /**
     * AppPreferences lands in preferences, which the landing activity hands to its view model and
     * to the ratings prompt, so it must be set before setupViewBinding runs.
     */
    public static void injectAppSession(DeviceCashbackLandingBaseActivity deviceCashbackLandingBaseActivity, AppPreferences appSession) {
        deviceCashbackLandingBaseActivity.preferences = appSession;
    }

    /**
     * Stores the EventBus in bus.
     */
    public static void injectBus(
            DeviceCashbackLandingBaseActivity cashbackLandingActivity,
            EventBus configurationStore
    ) {
        cashbackLandingActivity.bus = configurationStore;
    }

    /**
     * The DeviceBenefitPresenter goes into deviceBenefitPresenter.
     */
    public static void injectDeviceBenefitPresenter(
            DeviceCashbackLandingBaseActivity cashbackLandingActivity,
            DeviceBenefitPresenter cashbackRepository
    ) {
        cashbackLandingActivity.deviceBenefitPresenter = cashbackRepository;
    }

    /**
     * The LinkingView is stored in linkingPresenter.
     */
    public static void injectLinkingPresenter(
            DeviceCashbackLandingBaseActivity cashbackLandingActivity,
            LinkingView deviceLinkingHandler
    ) {
        cashbackLandingActivity.linkingPresenter = deviceLinkingHandler;
    }

    /**
     * The GoalRepository is stored in cashbackTracker.
     */
    public static void injectCashbackTracker(DeviceCashbackLandingBaseActivity cashbackLandingActivity,
                                             GoalRepository cashbackTrackerService) {
        cashbackLandingActivity.cashbackTracker = cashbackTrackerService;
    }


    /**
     * Stores the health data provider in samsungHealthManager.
     */
    public static void injectSamsungHealthAccess(DeviceCashbackLandingBaseActivity cashbackLandingActivity, SamsungHealthDataProvider samsungHealthManager) {
        cashbackLandingActivity.samsungHealthManager = samsungHealthManager;
    }

    /**
     * The WellnessDevicesLandingView is stored in devicePresenter, separate from the LandingPolicy
     * in deviceListPresenter.
     */
    public static void injectDevicePresenter(DeviceCashbackLandingBaseActivity deviceListActivity, WellnessDevicesLandingView devicePresenter) {
        deviceListActivity.devicePresenter = devicePresenter;
    }
}
