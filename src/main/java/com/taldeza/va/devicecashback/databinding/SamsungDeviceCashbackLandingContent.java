/*
 * Samsung variant of the status-to-resource tables, used by DeviceCashbackViewModel when its
 * samsung flag is set. The enums follow DeviceCashbackLandingContent: each lookup scans values()
 * case-insensitively, returns the first match and falls back to the NotStarted entry. NotStarted,
 * NoActivated and SyncPending use Samsung-specific strings, and Activated uses separate activated
 * strings. Renew and AwaitingShipment share the non-Samsung resources. The enum fields are
 * private, unlike the public ones in the non-Samsung enums.
 */
package com.taldeza.va.devicecashback.databinding;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class SamsungDeviceCashbackLandingContent {


    /**
     * For Activated with a date set, the base view model fills this text with the formatted
     * activatedDate instead of name.
     */
    public static String getIntroText(Context context, String statusKey) {
        return context.getString(StatusIntro.findIntroResId(statusKey));
    }

    public static String getTitleText(Context context, String statusKey) {
        return context.getString(StatusTitle.findTitleResId(statusKey));
    }

    /**
     * Same keys and order as StatusTitle, so a status gets its intro and title from matching rows.
     */
    protected enum StatusIntro {
        DC_NOT_STARTED("NotStarted", R.string.sdc_landing_header_message_2374),
        DC_NOT_ACTIVATED("NoActivated", R.string.sdc_landing_continue_cashback_description_2372),
        DCN_SYNC_PENDING("SyncPending", R.string.sdc_landing_activity_sync_pending_description_2370),
        DC_ACTIVATED("Activated", R.string.dc_landing_monthly_target_description_activated_2223),
        DC_RENEW("Renew", R.string.dc_landing_well_done_desc_1567),
        DC_AWAITING_SHIPMENT("AwaitingShipment", R.string.dc_landing_shipment_description_1558),
        ;
        private String statusKey;
        private int messageResId;

        StatusIntro(String status, int messageResId) {
            this.statusKey = status;
            this.messageResId = messageResId;
        }

        /**
         * status must be non-null. "syncpending" matches DCN_SYNC_PENDING, and "InProgress" falls
         * back to the NotStarted message, since this table has no such key.
         */
        public static int findIntroResId(String status) {
            for (StatusIntro btnState : values()) {
                if (status.equalsIgnoreCase(btnState.statusKey)) {
                    return btnState.messageResId;
                }
            }

            return DC_NOT_STARTED.messageResId;
        }

    }

    /**
     * Activated maps to a title distinct from the non-Samsung one, chosen only when activatedDate
     * is set.
     */
    protected enum StatusTitle {
        DC_NOT_STARTED("NotStarted", R.string.sdc_landing_header_title_2375),
        DC_NOT_ACTIVATED("NoActivated", R.string.sdc_landing_continue_cashback_title_2373),
        DCN_SYNC_PENDING("SyncPending", R.string.sdc_landing_activity_sync_pending_title_2371),
        DC_ACTIVATED("Activated", R.string.dc_landing_monthly_target_title_activated_2213),
        DC_RENEW("Renew", R.string.dc_landing_well_done_header_1566),
        DC_AWAITING_SHIPMENT("AwaitingShipment", R.string.dc_landing_shipment_title_1557),
        ;
        private String statusKey;
        private int titleResId;

        StatusTitle(String status, int titleResId) {
            this.statusKey = status;
            this.titleResId = titleResId;
        }

        /**
         * Same scan and fallback as findIntroResId; unknown keys return the NotStarted title.
         */
        public static int findTitleResId(String status) {
            for (StatusTitle btnState : StatusTitle.values()) {
                if (status.equalsIgnoreCase(btnState.statusKey)) {
                    return btnState.titleResId;
                }
            }

            return DC_NOT_STARTED.titleResId;
        }

    }


    /**
     * Same keys and drawables as DeviceCashbackLandingContent.StatusBanner, so getBannerResId
     * returns the same id for every status either way.
     */
    public enum SamsungStatusBanner {
        DC_NOT_STARTED("NotStarted", R.drawable.cashback_coin_graphic),
        DC_NOT_ACTIVATED("NoActivated", R.drawable.cashback_coin_graphic),
        DCN_SYNC_PENDING("SyncPending", R.drawable.cashback_coin_graphic),
        DC_ACTIVATED("Activated", R.drawable.calendar),
        DC_IN_PROGRESS("InProgress", R.drawable.calendar),
        DC_RENEW("Renew", R.drawable.cashback_coin_graphic),
        DC_AWAITING_SHIPMENT("AwaitingShipment", R.drawable.delivery),
        ;
        private String statusKey;
        private int drawableResId;

        SamsungStatusBanner(String status, int drawableResId) {
            this.statusKey = status;
            this.drawableResId = drawableResId;
        }

        /**
         * An unknown key returns the coin graphic of DC_NOT_STARTED; a null status throws
         * NullPointerException.
         */
        public static int findDrawableResId(String status) {
            for (SamsungStatusBanner btnState : SamsungStatusBanner.values()) {
                if (status.equalsIgnoreCase(btnState.statusKey)) {
                    return btnState.drawableResId;
                }
            }

            return DC_NOT_STARTED.drawableResId;
        }

    }
}
