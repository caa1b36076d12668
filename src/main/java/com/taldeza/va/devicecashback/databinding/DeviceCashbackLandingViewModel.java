/*
 * Landing-screen view model built on DeviceCashbackViewModel. It shows either the new-cashback or
 * the active-cashback section by status, hides five other sections outright, can swap every coin
 * to one fixed image, and builds a footer whose trailing text is clickable. The status set through
 * the base setStatus drives each visibility getter, so it should be set before binding reads them.
 * A null status gives no error in this class's own getters, since the literals call
 * equalsIgnoreCase.
 */
package com.taldeza.va.devicecashback.databinding;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

public class DeviceCashbackLandingViewModel extends DeviceCashbackViewModel {
    /**
     * Passing samsung selects the Samsung content tables in the base class and hides the intro.
     */
    public DeviceCashbackLandingViewModel(Context context, boolean samsung, String name, AppPreferences settings) {
        super(context, samsung, name, settings);
        // the created format is not kept
        DateUtils.createDateFormat(SdfStringFormat.DAYOFWEEK_SINGLE_DAY_MONTHFULL_YEAR_SPACED_LONGER.getPattern());

    }

    /**
     * Leaves samsung false, so the non-Samsung tables are used. The base constructor calls
     * initialize() before this class's field initializers run.
     */
    public DeviceCashbackLandingViewModel(Context context, String name, AppPreferences settings) {
        super(context, name, settings);
        // the created format is not kept
        DateUtils.createDateFormat(SdfStringFormat.DAYOFWEEK_SINGLE_DAY_MONTHFULL_YEAR_SPACED_LONGER.getPattern());
    }

    /**
     * When true, each coin getter returns one fixed image regardless of coinCount.
     */
    private boolean alternateCoins = false;
    private FooterClickListener footerClickListener;

    /**
     * Exactly one of this and getActiveCashbackVisibility is VISIBLE. NotStarted or Renew, in any
     * case, shows the new-cashback view; every other value, null included, shows the active one.
     */
    public int getNewCashbackVisibility() {
        return "NotStarted".equalsIgnoreCase(status) || "Renew".equalsIgnoreCase(status) ? VISIBLE : GONE;
    }

    public int getActiveCashbackVisibility() {
        return "NotStarted".equalsIgnoreCase(status) || "Renew".equalsIgnoreCase(status) ? GONE : VISIBLE;
    }

    /**
     * This and the next four getters return GONE unconditionally, so the coin, footer, renew,
     * awaiting-shipment and badge views stay hidden for every status.
     */
    public int getCoinVisibility() {
        return GONE;
    }

    public int getFooterVisibility() {
        return GONE;
    }

    public int getRenewVisibility() {
        return GONE;
    }

    public int getAwaitingShipmentVisibility() {
        return GONE;
    }

    public int getBadgeVisibility() {
        return GONE;
    }

    /**
     * Runs from the base three-argument constructor before this class's fields are initialized, so
     * any body added here must not depend on alternateCoins or footerClickListener.
     */
    @Override
    public void initialize() {

    }

    /**
     * May be set after getFooterSpannable, because the span reads this field only when clicked.
     */
    public void setFooterClickListener(FooterClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    public interface FooterClickListener {
        void onClick(View v);
    }

    public void setAlternateCoins(boolean alternateCoins) {
        this.alternateCoins = alternateCoins;
    }

    /**
     * With alternateCoins, each coin returns the image the base shows only at its own threshold.
     * For example, orange gives orange_coin_1_80, which the base returns only when coinCount is 1.
     */
    @Override
    public int getPinkCoinResId() {
        return alternateCoins ? R.drawable.pink_coin_0 : super.getPinkCoinResId();
    }

    @Override
    public int getOrangeCoinResId() {
        return alternateCoins ? R.drawable.orange_coin_1_80 : super.getOrangeCoinResId();
    }

    @Override
    public int getBlueCoinResId() {
        return alternateCoins ? R.drawable.blue_coin_5_60 : super.getBlueCoinResId();
    }

    @Override
    public int getGreenCoinResId() {
        return alternateCoins ? R.drawable.green_coin_11_20 : super.getGreenCoinResId();
    }

    /**
     * Only Activated with a non-null activatedDate is handled here. It always uses the non-Samsung
     * title, even when samsung is set, with the date formatted by DateFormatHelper as the format
     * argument. Every other case, including Activated without a date, defers to the base.
     */
    @Override
    public String getFormattedTitle() {
        String toReturn;


        if ("Activated".equalsIgnoreCase(status) && activatedDate != null) {
            toReturn = String.format(DeviceCashbackLandingContent.getTitleText(context, status),
                    DateFormatHelper.formatDayOfWeekSingleDayLong(activatedDate.getTime()));

        } else {
            toReturn = super.getFormattedTitle();
        }

        return toReturn;
    }

    public int getActivatedVisibility() {
        return "Activated".equalsIgnoreCase(status) ? VISIBLE : GONE;
    }

    /**
     * Joins the two footer strings and makes only the second part clickable. If the first is 20
     * chars and the second 8, the span covers indexes 20 to 28. A click does nothing when no
     * listener is set.
     */
    public SpannableString getFooterSpannable() {
        final String footerText = context.getResources().getString(R.string.dc_landing_footer_message_2494);
        final String clickableString = context.getResources().getString(R.string.dc_landing_footer_message_cont_2495);

        SpannableString ss = new SpannableString(footerText + clickableString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(footerClickListener != null) {
                    footerClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link drawing, then turns the underline off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
        // boundary.
        ss.setSpan(clickableSpan, footerText.length(), footerText.length() + clickableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

}
