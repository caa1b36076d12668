/*
 * Lists device cashback card icons, each constant pairing a status type with a drawable resource
 * through its constructor arguments. The IN_PROGRESS status has no constant in this enum, and
 * DC_ACHIEVED uses the same green_coin_large drawable as DC_TIER_3 in InProgressCardIcon.
 */
package com.taldeza.va.home.devicecashback;

import com.taldeza.tawVitality.R;
import com.taldeza.va.home.HomeCardType;

public enum  DeviceCashbackCardContent$CardIcon {
    DC_ACTIVATE_YOUR_CASHBACK(HomeCardType.StatusType.NOT_STARTED, R.drawable.activate),
    DC_ACTIVATED(HomeCardType.StatusType.ACTIVATED, R.drawable.activated),
    DC_AWAITING_SHIPMENT(HomeCardType.StatusType.AWAITING_SHIPMENT, R.drawable.shipment),
    DC_ACHIEVED(HomeCardType.StatusType.ACHIEVED, R.drawable.green_coin_large),
    DC_CONTINUE_ACTIVATION(HomeCardType.StatusType.CONTINUE_ACTIVATION, R.drawable.ic_sdc_clock_card_logo_80_x_79);

    DeviceCashbackCardContent$CardIcon(HomeCardType.StatusType value, int bitmap) {
    }
}
