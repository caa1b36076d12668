/*
 * Sets the landing activity's appNavigator field, which populateTerm later casts to SessionManager
 * for the ratings prompt.
 */
package com.taldeza.va.devicecashback.landing;

import com.taldeza.va.UserProfileStore;

public final class DeviceCashbackLandingNavigatorInjector {

    public static void injectAppNavigator(DeviceCashbackLandingActivity deviceCashbackLandingActivity,
                                          UserProfileStore appNavigator) {
        deviceCashbackLandingActivity.appNavigator = appNavigator;
    }
}
