/*
 * Rewards detail screen that differs from the level detail screen only in its home-as-up title,
 * taken from the rewards title string.
 */
package com.taldeza.va.vitalitystatus.detail;

import com.taldeza.tawVitality.R;

public class StatusMyRewardsDetailActivity extends VitalityStatusLevelDetailActivity {

    @Override
    protected void configureTitle() {
        enableHomeAsUp(getString(R.string.Status_landing_button_rewards_title_798));
    }

}
