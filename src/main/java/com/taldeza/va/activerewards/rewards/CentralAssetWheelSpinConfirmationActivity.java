/*
 * Confirmation screen shown after a wheel spin: it reads the reward's unique id from the launch
 * intent, hands it to the presenter, and lets the user either claim the reward or swap it for a
 * voucher. The presenter calls back through the RewardDetailView methods to fill the texts and
 * icon, report errors in dialogs, or move on to the voucher and detail screens. The reward name it
 * reports is kept as the voucher id that the swap button later passes on.
 */
package com.taldeza.va.activerewards.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;

public class CentralAssetWheelSpinConfirmationActivity extends PresentedActivity<RewardDetailPresenter.RewardDetailView, BrandedRewardPresenter> implements RewardDetailPresenter.RewardDetailView, View.OnClickListener {

    private TextView rewardNameView;
    private TextView rewardValueView;
    private ImageView iconView;

    protected Button voucherSelectButton;

    protected TextView voucherSwapButton;
    private String voucherId;
    private long rewardUniqueId;

    /**
     * Filled by the activity injector and returned by createPresenter, so it stays null until
     * injectComponent has run.
     */
    BrandedRewardPresenter brandedRewardPresenter;

    private void configureToolbar() {
        getActionBarWithTitleRes(R.string.AR_partners_reward_title_1058).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showError(int iconResourceId) {
        iconView.setImageResource(iconResourceId);
    }

    @Override
    public void showRewardName(String rewardName) {
        // The name is stored, not shown; onClick passes it to the voucher swap screen, so a swap
        // before this callback arrives sends null.
        voucherId = rewardName;
    }

    @Override
    public void showVoucher(long rewardSubTypeCode, String rewardName, String rewardValue) {
        // Hands the subtype code, name and value straight to the voucher screen without showing
        // them here.
        navigator.navigateToVoucher(this, rewardSubTypeCode, rewardName, rewardValue);
    }

    @Override
    public void showRewardValue(String rewardValue) {
        rewardNameView.setText(rewardValue);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_central_asset_wheel_spin_confirmation);

        configureToolbar();

        rewardNameView = (TextView) findViewById(R.id.reward_name);
        rewardValueView = (TextView) findViewById(R.id.reward_value_and_type);
        iconView = (ImageView) findViewById(com.pushwoosh.R.id.icon);

        Intent intent = getIntent();

        // A missing extra gives 0, which is still passed to the presenter and used by both
        // buttons.
        long rewardUniqueId = intent.getLongExtra("REWARD_UNIQUE_ID", 0);
        this.rewardUniqueId = rewardUniqueId;
        presenter.setRewardId(rewardUniqueId);

        voucherSelectButton = (Button) findViewById(R.id.voucher_select_btn);
        voucherSwapButton = (TextView) findViewById(R.id.voucher_swap_btn);

        voucherSelectButton.setOnClickListener(this);
        voucherSwapButton.setOnClickListener(this);

    }

    @Override
    public void showExpired() {
        // The dialog appears only when isSafeToCommit() allows it; otherwise nothing is shown and
        // hideLoading() is not called either.
        if (isSafeToCommit()) {
            hideLoading();
            AlertDialogFragment.newInstance("CONNECTION_SELECT_VOUCHER_ERROR_MESSAGE",
                    getString(R.string.connectivity_error_alert_title_44),
                    getString(R.string.connectivity_error_alert_message_45),
                    getString(R.string.cancel_button_title_24),
                    null,
                    getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), "CONNECTION_SELECT_VOUCHER_ERROR_MESSAGE");
        }
    }

    @Override
    public void showRedeemed() {
        if (isSafeToCommit()) {
            hideLoading();
            AlertDialogFragment.newInstance("GENERIC_SELECT_VOUCHER_ERROR_MESSAGE",
                    getString(R.string.alert_unknown_title_266),
                    getString(R.string.alert_unknown_message_267),
                    getString(R.string.cancel_button_title_24),
                    null,
                    getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), "GENERIC_SELECT_VOUCHER_ERROR_MESSAGE");
        }
    }

    @Override
    protected RewardDetailPresenter.RewardDetailView getView() {
        // Goes through getViewContract(), so a subclass can hand the presenter another view in
        // place of this activity.
        return getViewContract();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getActivityInjector().inject(this);
    }

    @Override
    public void showFormattedValue(String formattedValue) {
        rewardValueView.setText(formattedValue);
    }

    @Override
    protected BrandedRewardPresenter createPresenter() {
        return brandedRewardPresenter;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Select claims the spun reward on the claiming screen, in place of this one. Swap opens
        // voucher swap with this reward's id, 0, and the stored voucher id.
        if (id == R.id.voucher_select_btn) {
            navigator.showRewardConfirmation(this, rewardUniqueId);
            finish();
        } else if (id == R.id.voucher_swap_btn)
            navigator.navigateToVoucherSwap(this, rewardUniqueId, 0, voucherId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in configureToolbar(), is routed through onBackPressed()
        // so up and back act the same.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showVoucherId(long voucherId) {
        // The id the presenter reports opens the reward detail screen directly.
        navigator.navigateToRewardDetail(this, voucherId);
    }

    protected RewardDetailPresenter.RewardDetailView getViewContract() {
        return this;
    }
}
