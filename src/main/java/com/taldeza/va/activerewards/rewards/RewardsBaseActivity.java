package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;

import com.taldeza.va.activerewards.rewards.presentation.RewardsView;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

/**
 * A partner's data sharing consent for a chosen reward option (extras "REWARD_UNIQUE_ID",
 * "REWARD_VALUE_LINK_ID" and "REWARD_ID"). Agreeing exchanges the reward for the option and opens
 * its voucher.
 */
public abstract class RewardsBaseActivity extends TermsBaseActivity implements RewardActivityCallbacks {
    RewardsView presenter;
    AppConfigRepository appConfigRepository;
    EventBus eventBus;

    /** The consent text of the partner of this reward. */
    abstract String getRewardTitle(long rewardId);

    /** The partner's consent type code, "-1" when it has none. */
    abstract String getRewardTypeCode(long rewardId);

    @Override
    protected TermsAndConditionsContract createPresenter() {
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        long rewardId = getIntent().getLongExtra("REWARD_ID", 0);
        presenter.setRewardUniqueId(getIntent().getLongExtra("REWARD_UNIQUE_ID", 0));
        presenter.setRewardId(getIntent().getLongExtra("REWARD_VALUE_LINK_ID", 0));
        presenter.showTitle(getRewardTypeCode(rewardId));
        showError(getRewardTitle(rewardId));
    }

    /** Agreeing starts the exchange; its outcome arrives through the callbacks below. */
    @Override
    public void openNextScreen() {
    }

    @Override
    public void onRewardsLoaded() {
        hideLoading();
        showConnectionError();
    }

    @Override
    public void onRewardsFailed() {
        hideLoading();
        showGenericError();
    }

    @Override
    public void onRewardSelected(long rewardId) {
        hideLoading();
        navigator.openRewardVoucher(this, rewardId);
        finish();
    }
}
