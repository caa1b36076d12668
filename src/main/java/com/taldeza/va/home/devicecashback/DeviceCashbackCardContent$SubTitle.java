/*
 * Pairs each device cashback status type with a footer or description string resource, one
 * constant per status. Unlike the message enum, every status has its own string here:
 * CONTINUE_ACTIVATION differs from NOT_STARTED, and ACHIEVED takes a reached-cashback description
 * while IN_PROGRESS takes a points-to-reach one.
 */
package com.taldeza.va.home.devicecashback;

import com.taldeza.tawVitality.R;
import com.taldeza.va.home.HomeCardType;

public enum DeviceCashbackCardContent$SubTitle {
    DC_ACTIVATE_YOUR_CASHBACK(HomeCardType.StatusType.NOT_STARTED, R.string.dc_home_card_footer_1457),
    DC_ACTIVATED(HomeCardType.StatusType.ACTIVATED, R.string.dc_home_card_footer_1528),
    DC_AWAITING_SHIPMENT(HomeCardType.StatusType.AWAITING_SHIPMENT, R.string.dc_home_card_footer_1562),
    DC_ACHIEVED(HomeCardType.StatusType.ACHIEVED, R.string.dc_home_card_reached_cashback_desc_1569),
    DC_IN_PROGRESS(HomeCardType.StatusType.IN_PROGRESS, R.string.dc_home_card_points_to_reach_description_1536),
    DC_CONTINUE_ACTIVATION(HomeCardType.StatusType.CONTINUE_ACTIVATION, R.string.dc_home_card_footer_1516);

    DeviceCashbackCardContent$SubTitle(HomeCardType.StatusType value, int stringResourceId) {
    }
}
