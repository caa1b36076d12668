/*
 * Base screen for redeeming a reward through a partner e-mail. It inflates the registration
 * layout, hands the reward id from the intent to the injected RewardRedemptionPresenter, and
 * routes the presenter's view callbacks to abstract hooks that subclasses implement. The confirm
 * button sends the typed e-mail to updateEmail, and both showEmptyState and showRedeemOption lead
 * to openVoucherPicker. The alert-dismissed listener is on the event bus only between onResume and
 * onPause, so onAlertDismissed hears dismissals only while the screen is in the foreground.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.presentation.RewardDetailsPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardRedemptionPresenter;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.CmsImageLoader;

/**
 * A partner reward that needs the member's e-mail at the partner (extra "REWARD_UNIQUE_ID"): the
 * reward, the e-mail to register with and, once confirmed, the voucher.
 */
public abstract class BaseVoucherActivity extends PresentedActivity<RewardDetailsPresenter.RewardDetailsView, RewardRedemptionPresenter>
        implements RewardDetailsPresenter.RewardDetailsView {
    /**
     * These package-visible fields are filled by the navigator's activity injector in
     * injectComponent. createPresenter returns redemptionPresenter, so that field must be set
     * before the base class asks for the presenter.
     */
    CmsImageLoader cmsImageLoader;
    EventBus eventBus;
    RewardRedemptionPresenter redemptionPresenter;

    protected View partnerRegistrationView;
    protected View voucherCodeView;
    protected TextView voucherDetailsView;
    protected View voucherStatusView;
    private EditText emailInput;
    /**
     * Kept in a field so that subscribe and unsubscribe get the very same listener object. A
     * method reference written at each call would be a new object and could not be removed.
     */
    private final EventListener<AlertDialogFragment.DismissedEvent> alertListener = this::onAlertDismissed;

    public abstract void openVoucherPicker();

    public abstract void onVoucherChosen(long brandIdForSelectedVoucher, String voucherName, String description);

    public abstract void onConnectionError();

    public abstract void onGenericError();

    public abstract void onVoucherUpdated(long voucherId);

    protected abstract String formatVoucherDescription(String voucherName, String description, long partnerId);

    protected abstract void onAlertDismissed(AlertDialogFragment.DismissedEvent event);

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // The component argument goes unused; the navigator's activity injector fills the fields
        // above instead.
        navigator.getActivityInjector().inject(this);
    }

    @Override
    protected RewardRedemptionPresenter createPresenter() {
        return redemptionPresenter;
    }

    @Override
    protected RewardDetailsPresenter.RewardDetailsView getView() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_partner_registration);
        getActionBarWithTitleRes(R.string.AR_partners_reward_title_1058).setDisplayHomeAsUpEnabled(true);
        partnerRegistrationView = findViewById(R.id.partner_registration);
        voucherCodeView = findViewById(R.id.voucher_code);
        voucherDetailsView = findViewById(R.id.voucher_details);
        voucherStatusView = findViewById(R.id.voucher_status);
        emailInput = findViewById(R.id.email);
        // The e-mail is read when the button is clicked, not when the listener is made, so the
        // presenter gets whatever the field holds at that moment.
        findViewById(R.id.confirm_button).setOnClickListener(v -> redemptionPresenter.updateEmail(getEmailAddress()));
        // If the extra is missing, the presenter is given reward id 0.
        redemptionPresenter.setRewardId(getIntent().getLongExtra("REWARD_UNIQUE_ID", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.subscribe(AlertDialogFragment.DismissedEvent.class, alertListener);
    }

    @Override
    protected void onPause() {
        // Unsubscribes before super.onPause, mirroring the subscribe that follows super.onResume.
        eventBus.unsubscribe(AlertDialogFragment.DismissedEvent.class, alertListener);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow just closes this screen; every other item goes to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Before a voucher is chosen: the reward with the e-mail to register. */
    protected void showSelectionState() {
        hideLoading();
    }

    /** The chosen voucher: shown, and opened as the member's reward voucher. */
    protected void updateVoucherViews() {
        voucherStatusView.setVisibility(View.VISIBLE);
        // Makes the status view visible, then opens the voucher screen for the reward id the
        // presenter currently holds.
        navigator.openRewardVoucher(this, redemptionPresenter.getRewardId());
    }

    @Override
    public void showEmailDialog(long rewardId, String imageUrl, String email) {
        // No dialog is built here. The reward id goes to onVoucherUpdated, the same hook that
        // showRewardUpdated uses.
        onVoucherUpdated(rewardId);
    }

    @Override
    public void showRewardDetails(RewardSelectionGroup selectionItem) {
        voucherDetailsView.setText(formatVoucherDescription(selectionItem.selectedOptionText, selectionItem.name, selectionItem.endTime));
        showSelectionState();
    }

    @Override
    public void showEmail(String email) {
        emailInput.setText(email);
    }

    @Override
    public void showProgress() {
        hideLoading();
    }

    @Override
    public void hideProgress() {
        showLoading();
    }

    @Override
    public void showConnectionError() {
        onConnectionError();
    }

    @Override
    public void showGenericError() {
        onGenericError();
    }

    @Override
    public void setGiftVisible(boolean showGift) {
        // Uses GONE rather than INVISIBLE, so the voucher code view takes no space while hidden.
        voucherCodeView.setVisibility(showGift ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        openVoucherPicker();
    }

    @Override
    public String getEmailAddress() {
        // Read fresh on each call; an empty field gives an empty string.
        return emailInput.getText().toString();
    }

    @Override
    public void showRewardUpdated(long linkId) {
        onVoucherUpdated(linkId);
    }

    @Override
    public void showRedeemOption() {
        openVoucherPicker();
    }
}
