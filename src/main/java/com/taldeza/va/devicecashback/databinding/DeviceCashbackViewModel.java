/*
 * Observable base for the cashback landing view models. Data binding reads its public fields and
 * getters, and each getter derives a visibility, drawable id or text from status, the samsung
 * flag, coinCount and the month counts. Text and banners come from
 * SamsungDeviceCashbackLandingContent when samsung is set and from DeviceCashbackLandingContent
 * otherwise, and each falls back to NotStarted resources for an unknown status. No setter calls
 * notifyChange or notifyPropertyChanged, so changing a field does not by itself refresh bound
 * views. Subclasses supply initialize(), which only the three-argument constructor calls.
 */
package com.taldeza.va.devicecashback.databinding;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.support.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DeviceCashbackViewModel extends androidx.databinding.BaseObservable {

    protected Context context;
    public String name;
    /**
     * Compared case-insensitively against literals such as "InProgress" and "NoActivated". It must
     * be non-null before any text or banner lookup, because the content enums call
     * equalsIgnoreCase on it.
     */
    protected String status;
    /**
     * Only the deprecated constructor assigns this, GONE for samsung. The other constructor leaves
     * it 0, which is View.VISIBLE.
     */
    public int introVisibility;

    public String description;
    public String title;
    public String text;
    public int monthsTarget;
    public int monthsCompleted;
    public int coinCount;
    public Date activatedDate;
    public String nextDate;

    private boolean visible = true;
    /**
     * Set only by the deprecated constructor; otherwise false, which selects the non-Samsung
     * tables.
     */
    private boolean samsung;

    /**
     * Each pair starts as two empty strings until something fills it.
     */
    public TextPair firstCoinLabels = new TextPair();
    public TextPair secondCoinLabels = new TextPair();
    public TextPair thirdCoinLabels = new TextPair();
    public TextPair fourthCoinLabels = new TextPair();
    private AppPreferences settings;
    /**
     * Read only by getFormattedDescription, for the Samsung Activated text.
     */
    protected SimpleDateFormat dateFormat = DateUtils.createDateFormat("E, dd MMMM yyyy");


    public int getIntroVisibility() {
        return introVisibility;
    }

    public int getProgressVisibility() {
        return "InProgress".equalsIgnoreCase(status) ? VISIBLE : GONE;
    }

    /**
     * Both banner tables hold the same keys and drawables, so the result is the same either way,
     * and an unknown status gives the coin graphic.
     */
    public int getBannerResId() {
        if (samsung) {
            return SamsungDeviceCashbackLandingContent.SamsungStatusBanner.findDrawableResId(status);
        } else {
            return DeviceCashbackLandingContent.StatusBanner.findDrawableResId(status);
        }
    }

    /**
     * Visible only for NoActivated or SyncPending, and only when isCameraAllowed() is false.
     * Because of the short-circuit, settings is read only for those two statuses, but it must then
     * be non-null.
     */
    public int getSyncPendingVisibility() {
        return ("NoActivated".equalsIgnoreCase(status)
                || "SyncPending".equalsIgnoreCase(status)) && !settings.isCameraAllowed() ? VISIBLE : GONE;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Coins fill in order. At coinCount 2, pink and orange are active, blue shows its plain image
     * and green is disabled. At 3, green shows its plain image. Above 3, green is disabled, since
     * it checks == 3.
     */
    public int getPinkCoinResId() {
        return coinCount == 0 ? R.drawable.pink_coin_0 : R.drawable.pink_coin_0_active;
    }

    public int getOrangeCoinResId() {
        return coinCount > 1 ? R.drawable.orange_coin_1_80_active :
                coinCount == 1 ? R.drawable.orange_coin_1_80 :
                        R.drawable.orange_coin_1_80_disabled;
    }

    public int getBlueCoinResId() {
        return coinCount > 2 ? R.drawable.blue_coin_5_60_active :
                coinCount == 2 ? R.drawable.blue_coin_5_60 :
                        R.drawable.blue_coin_5_60_disabled;
    }

    public int getGreenCoinResId() {
        return coinCount == 3 ? R.drawable.green_coin_11_20 :
                R.drawable.green_coin_11_20_disabled;
    }

    public int getInProgressVisibility() {
        return "InProgress".equalsIgnoreCase(status) ? VISIBLE : GONE;
    }

    /**
     * Passes monthsCompleted and then monthsTarget as string arguments. With 2 and 6, the format
     * receives "2" then "6".
     */
    public String getProgressText() {

        return String.format(context.getString(R.string.dc_landing_progress_month_1531), Integer.toString(monthsCompleted), Integer.toString(monthsTarget));
    }

    public int getVisible() {
        return visible ? VISIBLE : GONE;
    }

    public String getStatus() {
        return status;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Inverse of getInProgressVisibility, so exactly one of the two groups shows.
     */
    public int getNonProgressVisibility() {
        return "InProgress".equalsIgnoreCase(status) ? GONE : VISIBLE;
    }

    /**
     * Starts from the intro text for the status. NoActivated, SyncPending and Activated fill its
     * placeholder with name. The exception is Samsung Activated with a date, which re-reads the
     * Samsung intro and fills it with activatedDate formatted by dateFormat. Every other status is
     * returned as looked up.
     */
    public String getFormattedDescription() {

        String toReturn;

        if (samsung) {
            toReturn = SamsungDeviceCashbackLandingContent.getIntroText(context, status);
        } else {
            toReturn = DeviceCashbackLandingContent.getIntroText(context, status);
        }

        if ("NoActivated".equalsIgnoreCase(status)
                || "SyncPending".equalsIgnoreCase(status)) {

            toReturn = String.format(toReturn, name);
        } else if ("Activated".equalsIgnoreCase(status)) {
            if (samsung && activatedDate != null) {
                toReturn = String.format(SamsungDeviceCashbackLandingContent.getIntroText(context, status), dateFormat.format(activatedDate));
            } else {
                toReturn = String.format(toReturn, name);
            }

        } else if ("Renew".equalsIgnoreCase(status)) {
            // Renew text is used without formatting
        }
        return toReturn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every branch reads the title from the table chosen by samsung, except Activated, which also
     * needs activatedDate set to use the Samsung table. Renew and AwaitingShipment pass the
     * literal "NULL" as a format argument. The remaining statuses, NotStarted, InProgress and
     * unknown keys, return the title unformatted.
     */
    public String getFormattedTitle() {
        String toReturn;


        if ("Activated".equalsIgnoreCase(status)) {
            if (activatedDate != null && samsung) {
                toReturn = SamsungDeviceCashbackLandingContent.getTitleText(context, status);
            } else {
                toReturn = DeviceCashbackLandingContent.getTitleText(context, status);
            }
        } else if ("NoActivated".equalsIgnoreCase(status)
                || "SyncPending".equalsIgnoreCase(status)) {

            if (samsung) {
                toReturn = SamsungDeviceCashbackLandingContent.getTitleText(context, status);
            } else {
                toReturn = DeviceCashbackLandingContent.getTitleText(context, status);
            }

        } else if ("Renew".equalsIgnoreCase(status)) {
            if (samsung) {
                toReturn = String.format(SamsungDeviceCashbackLandingContent.getTitleText(context, status), "NULL");
            } else {
                toReturn = String.format(DeviceCashbackLandingContent.getTitleText(context, status), "NULL");
            }
        } else if ("AwaitingShipment".equalsIgnoreCase(status)) {
            if (samsung) {
                toReturn = String.format(SamsungDeviceCashbackLandingContent.getTitleText(context, status), "NULL");
            } else {
                toReturn = String.format(DeviceCashbackLandingContent.getTitleText(context, status), "NULL");
            }
        } else {
            if (samsung) {
                toReturn = SamsungDeviceCashbackLandingContent.getTitleText(context, status);
            } else {
                toReturn = DeviceCashbackLandingContent.getTitleText(context, status);
            }
        }

        return toReturn;
    }

    /**
     * Unlike the other constructor, it never calls initialize(); samsung also hides the intro.
     */
    @Deprecated
    public DeviceCashbackViewModel(Context context, boolean samsung, String name, AppPreferences settings) {
        this.context = context;
        this.samsung = samsung;
        this.name = name;
        this.settings = settings;

        if (samsung) {
            introVisibility = GONE;
        } else {
            introVisibility = VISIBLE;
        }
    }


    /**
     * Calls the abstract initialize() while a subclass is still being constructed, so subclass
     * field initializers have not run yet. samsung stays false.
     */
    public DeviceCashbackViewModel(Context context, String name, AppPreferences settings) {
        this.context = context;
        this.name = name;
        this.settings = settings;

        initialize();
    }


    public abstract void initialize();


    /**
     * A non-static inner class, so each instance belongs to its enclosing view model.
     */
    public class TextPair {
        public String first = "";
        public String second = "";
    }


}
