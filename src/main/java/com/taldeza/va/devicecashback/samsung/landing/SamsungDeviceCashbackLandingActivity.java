/*
 * Fills the landing view model for the Samsung screen with fixed texts, a NotStarted status and
 * blank coin labels, then gives the first label and value a large black text style.
 */
package com.taldeza.va.devicecashback.samsung.landing;

import android.os.Build;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;

public class SamsungDeviceCashbackLandingActivity extends SamsungDeviceCashbackBaseActivity {

    @Override
    protected void setupViewBinding() {
        String wearablehealthAppName = getString(R.string.wda_samsung_health_app_2425);
        // The health app name goes into the view model and also fills the placeholder in the
        // link-device button text that becomes the title.
        landingBinding = new DeviceCashbackLandingViewModel(this, wearablehealthAppName, preferences);
        landingBinding.description = getString(R.string.sdc_landing_action_button_2369);
        landingBinding.title = String.format(getString(R.string.dc_landing_link_device_button_1519), wearablehealthAppName);
        landingBinding.setStatus("NotStarted");
        landingBinding.coinCount = 3;
        String coin1Title = getString(R.string.dc_track_cashbacks_points_subtitle_1482);
        String coinCommonTitle = getString(R.string.dc_track_cashbacks_points_subtitle_1483);
        String pointsEarned = getString(R.string.dc_landing_progress_points_earned_2224);
        // Each second label is a format string given an empty argument, so its placeholder comes
        // out blank; all the first labels are set empty.
        landingBinding.firstCoinLabels.second = String.format(coin1Title, "");
        landingBinding.secondCoinLabels.second = String.format(pointsEarned, "");
        landingBinding.thirdCoinLabels.second = String.format(pointsEarned, "");
        landingBinding.fourthCoinLabels.second = String.format(pointsEarned, "");
        landingBinding.firstCoinLabels.first = "";
        landingBinding.secondCoinLabels.first = "";
        landingBinding.thirdCoinLabels.first = "";
        landingBinding.fourthCoinLabels.first = "";
        // API 23 added setTextAppearance(int); older releases need the deprecated overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT >= 23) {
            activityBinding.labelOne.setTextAppearance(R.style.BlackHugeText);
            activityBinding.textOne.setTextAppearance(R.style.BlackHugeText);
        } else {
            activityBinding.labelOne.setTextAppearance(this, R.style.BlackHugeText);
            activityBinding.textOne.setTextAppearance(this, R.style.BlackHugeText);
        }
    }
}
