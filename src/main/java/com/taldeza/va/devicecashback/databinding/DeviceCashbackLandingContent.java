/*
 * Maps a status key, compared case-insensitively, to string and drawable resource ids for the
 * non-Samsung landing screen. Each of the three enums pairs keys with resource ids, and each
 * lookup scans values() in declaration order, returns the first match and falls back to the
 * DC_NOT_STARTED entry. getIntroText and getTitleText turn the found id into text through the
 * given Context. DeviceCashbackViewModel picks between these tables and the Samsung ones by its
 * samsung flag.
 */
package com.taldeza.va.devicecashback.databinding;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class DeviceCashbackLandingContent {


    /**
     * StatusIntro has no "InProgress" key, so that status and any unknown key get the NotStarted
     * message.
     */
    public static String getIntroText(Context context, String statusKey) {
        return context.getString(StatusIntro.findIntroResId(statusKey));
    }

    /**
     * As with intro text, "InProgress" and unknown keys resolve to the NotStarted title.
     */
    public static String getTitleText(Context context, String statusKey) {
        return context.getString(StatusTitle.findTitleResId(statusKey));
    }

    /**
     * Keys are the same literals the view models compare status against, so renaming one side
     * makes lookups fall back to DC_NOT_STARTED.
     */
    protected enum StatusIntro {
        DC_NOT_STARTED("NotStarted", R.string.dc_landing_header_message_1465),
        DC_NOT_ACTIVATED("NoActivated", R.string.dc_landing_continue_cashback_description_1518),
        DC_NSYNC_PENDING("SyncPending", R.string.dc_landing_activity_sync_pending_description_1522),
        DC_ACTIVATED("Activated", R.string.dc_landing_monthly_target_description_1526),
        DC_RENEW("Renew", R.string.dc_landing_well_done_desc_1567),
        DC_AWAITING_SHIPMENT("AwaitingShipment", R.string.dc_landing_shipment_description_1558),
        ;

        public String statusKey;
        public int messageResId;

        StatusIntro(String status, int messageResId) {
            this.statusKey = status;
            this.messageResId = messageResId;
        }

        /**
         * Case-insensitive linear scan: "activated" matches DC_ACTIVATED, while "Active" matches
         * nothing and returns the NotStarted id. status must be non-null, because equalsIgnoreCase
         * is called on it.
         */
        public static int findIntroResId(String status) {
            for (StatusIntro btnState : values()) {
                if (status.equalsIgnoreCase(btnState.statusKey)) {
                    return btnState.messageResId;
                }
            }

            // Reached for any key with no entry, including the empty string.
            return DC_NOT_STARTED.messageResId;
        }

    }

    /**
     * Holds the same keys in the same order as StatusIntro, so a status gets its title and intro
     * from matching rows.
     */
    protected enum StatusTitle {
        DC_NOT_STARTED("NotStarted", R.string.dc_landing_header_title_1464),
        DC_NOT_ACTIVATED("NoActivated", R.string.dc_landing_continue_cashback_title_1517),
        DC_NSYNC_PENDING("SyncPending", R.string.dc_landing_activity_sync_pending_title_1521),
        DC_ACTIVATED("Activated", R.string.dc_landing_monthly_target_title_1525),
        DC_RENEW("Renew", R.string.dc_landing_well_done_header_1566),
        DC_AWAITING_SHIPMENT("AwaitingShipment", R.string.dc_landing_shipment_title_1557)
        ;

        public String statusKey;
        public int titleResId;

        StatusTitle(String status, int titleResId) {
            this.statusKey = status;
            this.titleResId = titleResId;
        }

        /**
         * Same scan and fallback as findIntroResId; a null status throws NullPointerException.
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
     * Public because DeviceCashbackViewModel.getBannerResId calls its lookup. Unlike the two text
     * enums it has an InProgress entry, which maps to the calendar drawable.
     */
    public enum StatusBanner {
        DC_NOT_STARTED("NotStarted", R.drawable.cashback_coin_graphic),
        DC_NOT_ACTIVATED("NoActivated", R.drawable.cashback_coin_graphic),
        DC_NSYNC_PENDING("SyncPending", R.drawable.cashback_coin_graphic),
        DC_ACTIVATED("Activated", R.drawable.calendar),
        DC_IN_PROGRESS("InProgress", R.drawable.calendar),
        DC_RENEW("Renew", R.drawable.cashback_coin_graphic),
        DC_AWAITING_SHIPMENT("AwaitingShipment", R.drawable.delivery),
        ;

        public String statusKey;
        public int drawableResId;

        StatusBanner(String status, int drawableResId) {
            this.statusKey = status;
            this.drawableResId = drawableResId;
        }

        /**
         * Example: "inprogress" returns the calendar drawable, and an unknown key returns the coin
         * graphic of DC_NOT_STARTED.
         */
        public static int findDrawableResId(String status) {
            for (StatusBanner btnState : StatusBanner.values()) {
                if (status.equalsIgnoreCase(btnState.statusKey)) {
                    return btnState.drawableResId;
                }
            }

            return DC_NOT_STARTED.drawableResId;
        }

    }
}
