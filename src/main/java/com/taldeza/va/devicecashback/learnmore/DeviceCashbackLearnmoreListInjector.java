/*
 * Stores the ActivityNavigator in the list activity's package-visible navigator field, which its
 * click listeners use.
 */
package com.taldeza.va.devicecashback.learnmore;

import com.taldeza.va.ActivityNavigator;

public final class DeviceCashbackLearnmoreListInjector {

    public static void injectNavigator(DeviceCashbackLearnmoreListActivity deviceCashbackLearnmoreListActivity, ActivityNavigator navigator){
        deviceCashbackLearnmoreListActivity.navigator = navigator;
    }

}
