/*
 * Pairs each device cashback status type with the string resource for its card message, one
 * constant per status. NOT_STARTED and CONTINUE_ACTIVATION name the same message string, and
 * ACHIEVED and IN_PROGRESS both name the track-cashbacks points title, so each of those pairs
 * resolves to identical text.
 */
package com.taldeza.va.home.devicecashback;

import com.taldeza.tawVitality.R;
import com.taldeza.va.home.HomeCardType;

public enum DeviceCashbackCardContent$Message {
    DC_ACTIVATE_YOUR_CASHBACK(HomeCardType.StatusType.NOT_STARTED, R.string.dc_home_card_message_1456),
    DC_ACTIVATED(HomeCardType.StatusType.ACTIVATED, R.string.dc_home_card_message_1527),
    DC_AWAITING_SHIPMENT(HomeCardType.StatusType.AWAITING_SHIPMENT, R.string.dc_home_card_message_1561),
    DC_ACHIEVED(HomeCardType.StatusType.ACHIEVED, R.string.dc_track_cashbacks_points_title_1481),
    DC_IN_PROGRESS(HomeCardType.StatusType.IN_PROGRESS, R.string.dc_track_cashbacks_points_title_1481),
    DC_CONTINUE_ACTIVATION(HomeCardType.StatusType.CONTINUE_ACTIVATION, R.string.dc_home_card_message_1456);

    DeviceCashbackCardContent$Message(HomeCardType.StatusType value, int stringResourceId) {
    }
}
