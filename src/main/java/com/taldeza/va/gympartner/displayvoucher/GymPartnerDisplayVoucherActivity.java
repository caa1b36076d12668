/*
 * Shows one awarded gym-partner voucher. The reward id arrives as an intent extra, the injected
 * VoucherPresenter fetches it, and the presenter calls back into showVoucher or into one of the
 * two error dialogs. The retry buttons in those dialogs call loadVoucher again with the same
 * stored id. The back key is swallowed, so the screen can only be left through the done menu item,
 * whose confirmation dialog sets the home tab, opens home and finishes this activity.
 */
package com.taldeza.va.gympartner.displayvoucher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.homecard.HomeCardDetails;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import javax.inject.Inject;

public class GymPartnerDisplayVoucherActivity extends PresentedActivity implements VoucherPresenter.VoucherView {

    protected TextView voucherCodeView;
    protected TextView expiryView;
    @Inject
    VoucherPresenter presenter;
    /**
     * Kept from onCreate so both retry handlers reload the same reward; it is 0 when the intent
     * has no AWARDED_REWARD_ID extra.
     */
    private long voucherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_partner_display_voucher);
        getActionBarWithTitle(getString(R.string.FTGP_redeem_voucher_title_5134));
        bindViews();
        // The presenter must already be injected here; loadVoucher shows loading and starts the
        // fetch.
        voucherId = getIntent().getLongExtra("AWARDED_REWARD_ID", 0);
        presenter.loadVoucher(voucherId);
    }

    /**
     * Finds the two text views that showVoucher fills. This must run after setContentView, or
     * findViewById returns null and showVoucher fails.
     */
    protected void bindViews() {
        voucherCodeView = (TextView) findViewById(R.id.txtVoucherCode);
        expiryView = (TextView) findViewById(R.id.txtVoucherCodeExpiration);
    }

    /**
     * Left empty and does not call super, so the back key does nothing on this screen; leaving
     * goes through the done menu and the info dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The done menu's item does not leave at once; it first asks for confirmation in
        // showInfoDialog.
        if (item.getItemId() == R.id.action_menu) {
            showInfoDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes 1 as the home screen's selected tab and then opens home, so the preference is already
     * set when home is launched.
     */
    private void returnToHome() {
        userPreferences.setHomeScreenSelectedTab(1);
        new ActivityLauncher().openHome(this, false);
    }

    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the builder attaches the view through setView.
        View dialogLayout = inflater.inflate(R.layout.alert_dialog_simple, null);
        builder.setView(dialogLayout);
        TextView messageTextView = (TextView) dialogLayout.findViewById(R.id.txtMessage);
        messageTextView.setText(getString(R.string.FTGP_voucher_code_message_5144));
        // OK leads home and closes this screen; Cancel only dismisses the dialog and leaves the
        // voucher on display.
        builder.setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> onOkClicked(dialog, which));
        builder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void onOkClicked(DialogInterface dialog, int which) {
        returnToHome();
        // finish runs after home is launched, so this screen closes as home opens.
        finish();
    }

    @Override
    public void showVoucher(HomeCardDetails homeCardDetails) {
        // The card's title is shown as the voucher code. Its footer model, formatted as day, month
        // and full year, fills the placeholder in the expiry text.
        final String footer = DateFormatHelper.formatDayMonthFullYear(homeCardDetails.getFooterModel());
        voucherCodeView.setText(homeCardDetails.getTitle());
        expiryView.setText(getString(R.string.FTGP_voucher_code_date_redeem_5142, footer));
    }

    @Override
    public void showConnectionError() {
        // Loading is hidden before the dialog appears. Try again reloads through
        // onConnectionRetry, which shows loading again, and Cancel leaves the screen without a
        // voucher.
        hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.connectivity_error_alert_title_44));
        builder.setMessage(getString(R.string.connectivity_error_alert_message_45));
        builder.setPositiveButton(getString(R.string.try_again_button_title_43), (dialog, which) -> onConnectionRetry(dialog, which));
        builder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void showGenericError() {
        // Handled like the connection error, but with the unknown-error texts and
        // onUnknownErrorRetry.
        hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_unknown_title_266));
        builder.setMessage(getString(R.string.alert_unknown_message_267));
        builder.setPositiveButton(getString(R.string.try_again_button_title_43), (dialog, which) -> onUnknownErrorRetry(dialog, which));
        builder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void onConnectionRetry(DialogInterface dialog, int which) {
        presenter.loadVoucher(voucherId);
    }

    private void onUnknownErrorRetry(DialogInterface dialog, int which) {
        presenter.loadVoucher(voucherId);
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // Field injection fills presenter, which both onCreate and createPresenter depend on.
        getComponent().injectGymPartnerDisplayVoucherActivity(this);
    }

    @Override
    protected Object getView() {
        viewCallback();
        return this;
    }

    protected VoucherPresenter.VoucherView viewCallback() {
        return this;
    }

    @Override
    protected VoucherPresenter createPresenter() {
        // Returns the injected instance rather than a new one, so the caller and this activity
        // share one presenter.
        return presenter;
    }
}
