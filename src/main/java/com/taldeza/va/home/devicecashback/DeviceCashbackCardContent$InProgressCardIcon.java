/*
 * Package-private enum pairing a tier label with a coin drawable; the first tier uses the label
 * "Default" and the rest use numeric strings.
 */
package com.taldeza.va.home.devicecashback;

import com.taldeza.tawVitality.R;

enum DeviceCashbackCardContent$InProgressCardIcon {
    DC_TIER_0("Default", R.drawable.pink_coin_large),
    DC_TIER_1("6", R.drawable.orange_coin_large),
    DC_TIER_2("7", R.drawable.blue_coin_large),
    DC_TIER_3("8", R.drawable.green_coin_large);

    DeviceCashbackCardContent$InProgressCardIcon(String tier, int bitmap) {
    }
}
