/*
 * Fills in the donation screen's title, subtitle, icons and footer from the base activity's fields
 * when a reward option or voucher status matches one fixed charity code, and makes the footer open
 * the charity website. Both showRewardOption and showVoucherStatus apply the same texts and icons,
 * so either call, in any order, leaves the screen in the same state. Each lifecycle override
 * reports to the Dynatrace callback first and then defers to the base activity.
 */
package com.taldeza.va.activerewards.rewards;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.tawVitality.R;
import com.taldeza.va.di.ApplicationComponent;

public class RewardDonationActivity extends RewardDonationBaseActivity {

    @Override
    public void showRewardOption(RewardSelectionOption option) {
        if (option.value == 340000057L) {
            donationTitle.setText(R.string.AR_rewards_charity_app_description_2874);
            donationSubtitle.setText(R.string.ar_rewards_charity_chosen_subtitle_3030);
            notificationIcon.setImageResource(R.drawable.ic_charity_200x150);
            footerContent.setText(R.string.AR_rewards_charity_website_2875);
            footerIcon.setImageResource(R.drawable.ic_charity_80x60);
            // The Dynatrace enter and exit calls bracket the click, with exit in finally so the
            // pair is closed even if opening the browser throws.
            footer.setOnClickListener(view -> {
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    openCharityWebsiteFromListener(view);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            });
        }
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        navigator.getActivityInjector().inject(this);
    }

    @Override
    public void showVoucherStatus(long responseCode, long voucherType) {
        if (responseCode == 340000057L) {
            donationTitle.setText(R.string.AR_rewards_charity_app_description_2874);
            donationSubtitle.setText(R.string.ar_rewards_charity_chosen_subtitle_3030);
            notificationIcon.setImageResource(R.drawable.ic_charity_200x150);
            footerContent.setText(R.string.AR_rewards_charity_website_2875);
            footerIcon.setImageResource(R.drawable.ic_charity_80x60);
            // Replaces any footer listener set earlier, so only one click handler is active after
            // repeated calls.
            footer.setOnClickListener(view -> {
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    openCharityWebsite(view);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            });
        }
    }

    private void openCharityWebsite(View view) {
        // An ACTION_VIEW intent built from the charity URL string resource lets the system pick a
        // handler such as a browser; startActivity throws ActivityNotFoundException if no app can
        // handle it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.AR_reward_partner_charity_site_url_3128)));
        startActivity(browserIntent);
    }

    private void openCharityWebsiteFromListener(View view) {
        // Same intent as openCharityWebsite, built from the same URL resource.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.AR_reward_partner_charity_site_url_3128)));
        startActivity(browserIntent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The event is recorded before the base activity runs its own setup.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
