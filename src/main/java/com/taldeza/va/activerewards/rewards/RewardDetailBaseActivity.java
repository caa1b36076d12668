/*
 * Base screen for a reward voucher. initViews inflates the voucher layout and has the subclass
 * bind and then hide the reward views. It wires the done, redeem and partner-app buttons, then
 * asks RewardVoucherPresenter to load the reward whose id comes from the intent. The presenter
 * answers through View2 callbacks, which this class maps onto a few abstract hooks: showReward for
 * each voucher kind, showVoucherState after redemption or marking as used, and
 * showConnectivityError or showUnknownError for failures. A matched one-time password leads back
 * into onRedeemRequested.
 */
package com.taldeza.va.activerewards.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.presentation.RewardVoucherPresenter;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

/**
 * A chosen reward's voucher (extra "REWARD_ID"): the reward, its partner and, once redeemed, its
 * codes. The presenter's outcomes are turned into the screen states the subclass draws.
 */
public abstract class RewardDetailBaseActivity extends PresentedActivity<RewardVoucherPresenter.View2, RewardVoucherPresenter>
        implements RewardVoucherPresenter.View2 {
    /**
     * createPresenter returns this field, so injectComponent must fill it before the base activity
     * asks for the presenter.
     */
    RewardVoucherPresenter voucherPresenter;

    protected RelativeLayout rewardVoucherView;
    protected ImageView partnerIcon;
    protected TextView rewardName;
    protected TextView rewardValueAndType;
    protected TextView rewardDescription;
    protected TextView rewardAchieved;
    protected TextView voucherInstructions;
    protected RelativeLayout partnerAppLayout;
    protected TextView installOrOpenApp;
    protected LinearLayout voucherList;
    protected TextView partnersUrl;
    /**
     * Both are set in bindRewardInfo. achievedDate stays an empty string while achieved is false,
     * so subclasses can show it without a null check.
     */
    protected boolean achieved;
    protected String achievedDate = "";

    public abstract void bindViews();

    protected abstract void bindRewardViews();

    protected abstract String formatRewardValue(RewardSelectionDetail chosenReward);

    protected abstract View addVoucherView(LinearLayout listView, String voucherCode, int voucherNumber, boolean attachToRoot);

    protected abstract void hideRewardViews();

    protected abstract void showRewardDetails(RewardSelectionDetail chosenReward);

    protected abstract void bindRewardIcon(RewardSelectionDetail chosenReward);

    protected abstract void bindPartnerInfo(RewardSelectionDetail chosenReward);

    public abstract void handleDoneButtonTapped(View view);

    public abstract void onRedeemRequested();

    public abstract void showReward(RewardSelectionDetail chosenReward, boolean clearRedemptionNotifications);

    public abstract void showVoucherState();

    public abstract void showIncorrectOtpError();

    public abstract void showConnectivityError();

    public abstract void showUnknownError();

    @Override
    protected void injectComponent(ApplicationComponent component) {
        navigator.getActivityInjector().inject(this);
    }

    @Override
    protected RewardVoucherPresenter createPresenter() {
        return voucherPresenter;
    }

    @Override
    protected RewardVoucherPresenter.View2 getView() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reward_voucher);
        // Subclasses bind the view fields here. installOrOpenApp must be set by this call, since a
        // click listener is attached to it a few lines below.
        bindRewardViews();
        // The reward views start hidden until the presenter reports a reward.
        hideRewardViews();
        findViewById(R.id.done_button).setOnClickListener(this::handleDoneButtonTapped);
        findViewById(R.id.btnRedeemVoucher).setOnClickListener(v -> onRedeemRequested());
        installOrOpenApp.setOnClickListener(v -> voucherPresenter.launchPartnerApp());
        // If the extra is missing, the presenter is asked to load reward id 0.
        voucherPresenter.loadReward(getIntent().getLongExtra("REWARD_ID", 0));
    }

    protected void showRewardViews() {
        rewardVoucherView.setVisibility(View.VISIBLE);
        voucherList.setVisibility(View.VISIBLE);
    }

    /** The reward's name and description; achieved from the date the reward became available. */
    protected void bindRewardInfo(RewardSelectionDetail chosenReward) {
        ViewUtils.setText(rewardName, chosenReward.description);
        ViewUtils.setText(rewardDescription, chosenReward.subcategory);
        achieved = chosenReward.price != null;
        // formatDayMonthYear is called only with a non-null price; otherwise the date is the empty
        // string.
        achievedDate = achieved ? DateFormatHelper.formatDayMonthYear(chosenReward.price) : "";
    }

    @Override
    public void showVoucher(RewardSelectionDetail reward, boolean noPartnerApp) {
        showReward(reward, false);
        // The partner-app row is hidden when noPartnerApp is true and shown otherwise.
        partnerAppLayout.setVisibility(noPartnerApp ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showInstallApp() {
        installOrOpenApp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOpenApp() {
        installOrOpenApp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectionError() {
        showConnectivityError();
    }

    @Override
    public void showNoRewards() {
        // Clears the loading indicator and the reward views before the error, so the error is all
        // that shows.
        hideLoading();
        hideRewardViews();
        showUnknownError();
    }

    @Override
    public void showNoVoucher() {
        hideRewardViews();
    }

    @Override
    public void showRedeemedVoucher(RewardSelectionDetail reward) {
        // Passes true here, unlike the other voucher kinds, so showReward is asked to clear
        // redemption notifications.
        showReward(reward, true);
        showVoucherState();
    }

    @Override
    public void showQrVoucher(RewardSelectionDetail reward) {
        showReward(reward, false);
    }

    @Override
    public void showDefaultVoucher(RewardSelectionDetail reward) {
        showReward(reward, false);
    }

    @Override
    public void onOtpMismatched() {
        showIncorrectOtpError();
    }

    @Override
    public void onVoucherConnectionError() {
        showConnectivityError();
    }

    @Override
    public void onVoucherMarkedUsed() {
        showVoucherState();
    }

    @Override
    public void onVoucherMarkError() {
        showUnknownError();
    }

    @Override
    public void onOtpMatched() {
        // A matched code goes straight into the same redeem path as the redeem button.
        onRedeemRequested();
    }

    @Override
    public void launchApp(String appPackage) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(appPackage);
        // getLaunchIntentForPackage returns null when the package has no launchable activity, for
        // example when it is not installed; nothing is started then.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
