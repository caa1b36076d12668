/*
 * Base for partner screens whose theme and title come from the PartnerType named in the
 * "EXTRA_PARTNER_TYPE" intent extra. initViews applies that type's theme unless
 * "EXTRA_USE_DEFAULT_THEME" is true.
 */
package com.taldeza.va.partnerjourney;

import android.os.Bundle;

import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.support.AppLog;

public abstract class PartnerTypeActivity<TUI, TPresenter extends Presenter<TUI>> extends PresentedActivity<TUI, TPresenter> {
    private static final String LOG_TAG = PartnerTypeActivity.class.getSimpleName();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        boolean shouldUseDefaultTheme = getIntent().getBooleanExtra("EXTRA_USE_DEFAULT_THEME", false);
        if (!shouldUseDefaultTheme)
            setTheme(getPartnerThemeResId());
    }

    /**
     * Looks the enum constant up by exact name on every call; a missing extra or an unknown name
     * makes valueOf throw.
     */
    protected PartnerType getPartnerType() {
        String partnerType = getIntent().getStringExtra("EXTRA_PARTNER_TYPE");
        AppLog.logError(LOG_TAG,"PARTNERTYPE "+partnerType);
        return PartnerType.valueOf(partnerType);
    }

    protected int getPartnerThemeResId() {
        return getPartnerType().themeResId;
    }

    protected int getPartnerTitleResId() {
        return getPartnerType().titleResId;
    }
}
