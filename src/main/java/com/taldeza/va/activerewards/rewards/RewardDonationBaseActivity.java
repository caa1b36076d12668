/*
 * Base activity for the screen shown after a reward donation. initViews inflates the layout and
 * binds the title, subtitle, icon and footer views for subclasses. It then asks the injected
 * presenter to show the reward given by the REWARD_ID extra and passes it REWARD_UNIQUE_ID.
 * createPresenter returns that same injected object to PresentedActivity, and getView returns the
 * activity itself as the view. handleDoneButtonTapped hands the activity to the inherited
 * navigator's navigateAfterDonation.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.presentation.RewardDetailsView;
import com.taldeza.va.base.PresentedActivity;

/**
 * Base screen shown after a reward donation; subclasses rely on rewardDetailsPresenter being injected before
 * initViews runs.
 */
public abstract class RewardDonationBaseActivity extends PresentedActivity implements RewardDetailsView.Listener {
    protected TextView donationTitle;
    protected TextView donationSubtitle;
    protected ImageView notificationIcon;
    protected TextView footerContent;
    protected ImageView footerIcon;
    protected LinearLayout footer;
    RewardDetailsView rewardDetailsPresenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_reward_donation);
        donationTitle = (TextView) findViewById(R.id.donation_title);
        donationSubtitle = (TextView) findViewById(R.id.donation_subtitle);
        // This id comes from the com.pushwoosh library's R class, not the app's R; findViewById
        // returns null if the inflated layout has no view with that id.
        notificationIcon = (ImageView) findViewById(com.pushwoosh.R.id.icon);
        footerContent = (TextView) findViewById(R.id.footer_content);
        footerIcon = (ImageView) findViewById(R.id.footer_icon);
        footer = (LinearLayout) findViewById(R.id.footer);

        // Throws NullPointerException if rewardDetailsPresenter was not injected first; a missing extra is
        // read as 0.
        rewardDetailsPresenter.showReward(getIntent().getLongExtra("REWARD_ID", 0));
        rewardDetailsPresenter.setRewardId(getIntent().getLongExtra("REWARD_UNIQUE_ID", 0));
        getActionBarWithTitle(getString(R.string.AR_rewards_chosen_reward_title_736)).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected Object getView() {
        // The listener lookup is invoked, but the activity itself is always the view
        getPresenterView();
        return this;
    }

    public void handleDoneButtonTapped(View v) {
        navigator.navigateAfterDonation(this);
    }

    @Override
    protected RewardDetailsView createPresenter() {
        // This returns the injected field unchanged, so PresentedActivity receives null if
        // setPresenter has not run before this call.
        return rewardDetailsPresenter;
    }

    protected RewardDetailsView.Listener getPresenterView() {
        return this;
    }
}
