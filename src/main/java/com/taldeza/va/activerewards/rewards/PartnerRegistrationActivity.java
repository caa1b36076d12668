/*
 * Voucher screen for partners that need registration. In the selection state it shows only the
 * partner registration view among the voucher views. The voucher picker is opened with the reward
 * id, value and category id read from the presenter. Choosing or updating a voucher refreshes the
 * voucher views. Connection and generic errors raise alert dialogs with a try-again button, and
 * confirming either one calls confirmEmail on the presenter.
 */
package com.taldeza.va.activerewards.rewards;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.presentation.RewardRedemptionPresenter;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;

public class PartnerRegistrationActivity extends BaseVoucherActivity {
    @Override
    protected void showSelectionState() {
        super.showSelectionState();
        // These four visibility settings run after super, so they are the ones left in place.
        partnerRegistrationView.setVisibility(View.VISIBLE);
        voucherCodeView.setVisibility(View.GONE);
        voucherDetailsView.setVisibility(View.GONE);
        voucherStatusView.setVisibility(View.GONE);
    }

    @Override
    public void openVoucherPicker() {
        // Each of the three values is read from the presenter cast to RewardRedemptionPresenter.
        navigator.showVoucherSelection(this, ((RewardRedemptionPresenter) presenter).getRewardId(), ((RewardRedemptionPresenter) presenter).getRewardValue(), ((RewardRedemptionPresenter) presenter).getCategoryId());
    }

    @Override
    public void onVoucherChosen(long brandIdForSelectedVoucher, String voucherName, String description) {
        updateVoucherViews();
    }

    @Override
    public void onConnectionError() {
        hideLoading();
        AlertDialogFragment.newInstance(
                "CONNECTION_SELECT_VOUCHER_ERROR_MESSAGE",
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)
        ).showDialog(getSupportFragmentManager(), "CONNECTION_SELECT_VOUCHER_ERROR_MESSAGE");
    }

    @Override
    public void onGenericError() {
        // When isSafeToCommit is false, nothing happens, not even hideLoading.
        if (isSafeToCommit()) {
            hideLoading();
            AlertDialogFragment.newInstance(
                    "GENERIC_SELECT_VOUCHER_ERROR_MESSAGE",
                    getString(R.string.alert_unknown_title_266),
                    getString(R.string.alert_unknown_message_267),
                    getString(R.string.cancel_button_title_24),
                    null,
                    getString(R.string.try_again_button_title_43)
            ).showDialog(getSupportFragmentManager(), "GENERIC_SELECT_VOUCHER_ERROR_MESSAGE");
        }

    }

    @Override
    public void onVoucherUpdated(long voucherId) {
        updateVoucherViews();
    }

    @Override
    protected String formatVoucherDescription(String voucherName, String description, long partnerId) {
        String title;
        // This partner shows the monetary description instead of the voucher name
        if (partnerId != 400001033L)
            title = voucherName;
        else
            title = getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182);
        return RewardRepository.joinDisplayName(title, description, partnerId);
    }

    @Override
    protected void onAlertDismissed(AlertDialogFragment.DismissedEvent event) {
        // Both error dialogs lead to the same call; other tags and negative dismissals do nothing.
        if (isConfirmed(event, "GENERIC_SELECT_VOUCHER_ERROR_MESSAGE")) {
            createPresenter().confirmEmail();
        } else if (isConfirmed(event, "CONNECTION_SELECT_VOUCHER_ERROR_MESSAGE")) {
            createPresenter().confirmEmail();
        }
    }
}
