/*
 * A single static helper stores the cashback card model as the card's repository; a later call
 * replaces the earlier value.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.devicecashback.DeviceCashbackCardModel;

public final class BaseDeviceCashbackCardBinder {

    public static void injectDeviceCashbackInfo(BaseDeviceCashbackCard view,
                                                DeviceCashbackCardModel deviceCashbackInfo) {
        view.repository = deviceCashbackInfo;
    }
}
