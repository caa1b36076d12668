/*
 * Drives a four-box one-time-code screen used to redeem a voucher. On creation it binds the four
 * digit fields, focuses the first box and asks the presenter to send a code. One shared text
 * watcher reads focusedDigit, which the focus listener keeps up to date, to copy each typed digit
 * into otpCode and move focus forward. When the fourth box fills, the watcher submits the code.
 * The presenter answers through the View2 methods, which raise dialogs whose buttons resend or
 * retry through the presenter, clear the boxes, or leave the screen.
 */
package com.taldeza.va.gympartner.otp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;

import javax.inject.Inject;

public class GymPartnerOTPActivity extends PresentedActivity<OtpContract.View2, OtpContract> implements OtpContract.View2 {

    /**
     * Holds the digits typed so far. The text watcher keeps it in step with the fields, and it is
     * emptied whenever the boxes are wiped.
     */
    private OtpCode otpCode = new OtpCode();

    /**
     * True once the text watcher has submitted the code shown in the fields; any later field edit
     * resets it.
     */
    private boolean autoSubmitted;

    /**
     * Position (1 to 4) of the box that last gained focus, set by onDigitFocusChanged. The shared
     * watcher is not told which field fired, so it relies on this value. It stays 0 until a box is
     * focused.
     */
    protected int focusedDigit;
    protected EditText digit1Field;
    protected EditText digit2Field;
    protected EditText digit3Field;
    protected EditText digit4Field;

    /**
     * Filled by injectComponent or by PresenterInjector.injectPresenter, and createPresenter hands
     * back this same instance.
     */
    @Inject
    OtpContract presenter;

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectGymPartnerOTPActivity(this);
    }

    @Override
    protected OtpContract createPresenter() {
        return presenter;
    }

    @Override
    protected OtpContract.View2 getView() {
        return this;
    }


    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        this.setContentView(com.taldeza.tawVitality.R.layout.activity_gym_partner_otpactivity);
        // Shows the redeem title with an up arrow, and onOptionsItemSelected turns that arrow into
        // a back press.
        this.getActionBarWithTitle(this.getString(com.taldeza.tawVitality.R.string.FTGP_redeem_voucher_title_5134)).setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView because the fields are looked up in the inflated layout. It
        // must also come before requestFocus, so that the focus listener is already attached and
        // sets focusedDigit to 1.
        this.bindDigitFields();
        this.digit1Field.requestFocus();
        // Requests a code on every creation of the activity, before the user has typed anything.
        this.presenter.sendOtp();
        Intent moveToNextBenefitStartDate = this.getIntent();
        String nextBenefitStartDate = moveToNextBenefitStartDate.getStringExtra("NEXT_BENEFIT_START_DATE");
    }

    private void bindDigitFields() {
        this.digit1Field = (EditText)this.findViewById(com.taldeza.tawVitality.R.id.digit1);
        this.digit2Field = (EditText)this.findViewById(com.taldeza.tawVitality.R.id.digit2);
        this.digit3Field = (EditText)this.findViewById(com.taldeza.tawVitality.R.id.digit3);
        this.digit4Field = (EditText)this.findViewById(com.taldeza.tawVitality.R.id.digit4);

        // One watcher serves all four fields. Emptying any box wipes all four boxes and otpCode,
        // and a filled box stores its parsed digit and moves focus on. Example: typing 5 in box 2
        // calls setSecondDigit(5) and focuses box 3, and the focus listener then sets focusedDigit
        // to 3, so the next edit is handled by case 3.
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Any edit cancels an earlier automatic submission, so the done action can submit
                // again once the code has changed.
                autoSubmitted = false;
                switch (focusedDigit) {
                    case 1:
                        // Box 1 already has focus, so emptying it only clears the later boxes and
                        // otpCode.
                        if (GymPartnerOTPActivity.this.digit1Field.getText().toString().isEmpty()) {
                            GymPartnerOTPActivity.this.digit2Field.getText().clear();
                            GymPartnerOTPActivity.this.digit3Field.getText().clear();
                            GymPartnerOTPActivity.this.digit4Field.getText().clear();
                            otpCode.clear();
                        } else {
                            otpCode.setFirstDigit(Integer.parseInt(digit1Field.getText().toString()));
                            GymPartnerOTPActivity.this.digit2Field.requestFocus();
                        }

                        break;
                    case 2:
                        // Emptying a later box also wipes the earlier ones, then returns focus to
                        // box 1 so the code is entered again from the start.
                        if (GymPartnerOTPActivity.this.digit2Field.getText().toString().isEmpty()) {
                            GymPartnerOTPActivity.this.digit1Field.getText().clear();
                            GymPartnerOTPActivity.this.digit3Field.getText().clear();
                            GymPartnerOTPActivity.this.digit4Field.getText().clear();
                            otpCode.clear();
                            GymPartnerOTPActivity.this.digit1Field.requestFocus();
                        } else {
                            otpCode.setSecondDigit(Integer.parseInt(digit2Field.getText().toString()));
                            GymPartnerOTPActivity.this.digit3Field.requestFocus();
                        }

                        break;
                    case 3:
                        if (GymPartnerOTPActivity.this.digit3Field.getText().toString().isEmpty()) {
                            GymPartnerOTPActivity.this.digit1Field.getText().clear();
                            GymPartnerOTPActivity.this.digit2Field.getText().clear();
                            GymPartnerOTPActivity.this.digit4Field.getText().clear();
                            otpCode.clear();
                            GymPartnerOTPActivity.this.digit1Field.requestFocus();
                        } else {
                            otpCode.setThirdDigit(Integer.parseInt(digit3Field.getText().toString()));
                            GymPartnerOTPActivity.this.digit4Field.requestFocus();
                        }

                        break;
                    case 4:
                        if (GymPartnerOTPActivity.this.digit4Field.getText().toString().isEmpty()) {
                            GymPartnerOTPActivity.this.digit1Field.getText().clear();
                            GymPartnerOTPActivity.this.digit2Field.getText().clear();
                            GymPartnerOTPActivity.this.digit3Field.getText().clear();
                            otpCode.clear();
                            GymPartnerOTPActivity.this.digit1Field.requestFocus();
                        } else {
                            otpCode.setFourthDigit(Integer.parseInt(digit4Field.getText().toString()));
                            // Checks the field texts rather than otpCode. With all four boxes
                            // filled, the code is submitted without waiting for the done key.
                            if (allDigitsEntered()) {
                                // Set before submitting so that pressing done on box 4 does not
                                // send the same code a second time.
                                autoSubmitted = true;
                                GymPartnerOTPActivity.this.presenter.submitOtp(otpCode);
                            }
                        }
                        break;
                    default:
                }
            }
        };

        // Both lambdas forward to private methods, so each handler is written once and reused by
        // every field.
        View.OnKeyListener keyListener = (v, keyCode, event) -> onDigitKey(v, keyCode, event);

        View.OnFocusChangeListener focusListener = (v, hasFocus) -> onDigitFocusChanged(v, hasFocus);

        digit1Field.addTextChangedListener(textWatcher);
        digit2Field.addTextChangedListener(textWatcher);
        digit3Field.addTextChangedListener(textWatcher);
        digit4Field.addTextChangedListener(textWatcher);
        digit1Field.setOnKeyListener(keyListener);
        digit2Field.setOnKeyListener(keyListener);
        digit3Field.setOnKeyListener(keyListener);
        digit4Field.setOnKeyListener(keyListener);
        digit1Field.setOnFocusChangeListener(focusListener);
        digit2Field.setOnFocusChangeListener(focusListener);
        digit3Field.setOnFocusChangeListener(focusListener);
        digit4Field.setOnFocusChangeListener(focusListener);
        // Only the last box handles the keyboard action key, because the code cannot be complete
        // before box 4 is filled.
        digit4Field.setOnEditorActionListener((v, actionId, event) -> onDigitEditorAction(v, actionId, event));
    }

    /**
     * Maps the field's view id to its position. An id outside the four boxes leaves focusedDigit
     * unchanged.
     */
    private void onDigitFocusChanged(View v, boolean hasFocus) {
        switch (v.getId()) {
            case com.taldeza.tawVitality.R.id.digit1:
                this.focusedDigit = 1;
                break;
            case com.taldeza.tawVitality.R.id.digit2:
                this.focusedDigit = 2;
                break;
            case com.taldeza.tawVitality.R.id.digit3:
                this.focusedDigit = 3;
                break;
            case com.taldeza.tawVitality.R.id.digit4:
                this.focusedDigit = 4;
        }

    }

    /** True when each of the four fields holds a digit. */
    private boolean allDigitsEntered() {
        return !digit1Field.getText().toString().isEmpty() && !digit2Field.getText().toString().isEmpty() && !digit3Field.getText().toString().isEmpty() && !digit4Field.getText().toString().isEmpty();
    }

    /**
     * Submits only if the watcher has not already sent this code and all four boxes are filled.
     * Masking with 255 drops the flag bits, so only the action id is compared. Returning false
     * leaves the action unconsumed.
     */
    private boolean onDigitEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if ((i & 255) == 6 && !this.autoSubmitted && allDigitsEntered()) {
            this.presenter.submitOtp(this.otpCode);
        }

        return false;
    }

    /**
     * Returns false so the delete key still reaches the field and removes its digit when the box
     * is not empty. Box 1 has no case because no box comes before it. Example: pressing delete in
     * an empty box 3 moves focus to box 2, and a second delete empties box 2, which makes the
     * watcher clear every box.
     */
    private boolean onDigitKey(View v, int keyCode, KeyEvent event) {
        // key down of the delete key moves back to the previous empty digit
        if (event.getAction() == 0 && keyCode == 67) {
            switch (v.getId()) {
                case com.taldeza.tawVitality.R.id.digit2:
                    if (this.digit2Field.getText().toString().isEmpty()) {
                        this.digit1Field.requestFocus();
                    }
                    break;
                case com.taldeza.tawVitality.R.id.digit3:
                    if (this.digit3Field.getText().toString().isEmpty()) {
                        this.digit2Field.requestFocus();
                    }
                    break;
                case com.taldeza.tawVitality.R.id.digit4:
                    if (this.digit4Field.getText().toString().isEmpty()) {
                        this.digit3Field.requestFocus();
                    }
            }
        }

        return false;
    }

    /**
     * The home arrow behaves like back. The return inside try still runs the finally block, so the
     * exit hook pairs with the enter hook on both paths.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    this.onBackPressed();
                    return true;
                default:
                    handled = super.onOptionsItemSelected(item);
            }
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
        return handled;
    }

    @Override
    public void confirmRedeem() {
        this.showRedeemDialog();
    }

    @Override
    public void showVoucherDetails(long voucherId, String agreementCode) {
        this.openVoucher(voucherId, agreementCode);
    }

    /**
     * Yes asks the presenter to retry. Cancel dismisses the dialog and wipes the boxes and
     * otpCode, so entry starts over.
     */
    private void showRedeemDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(this.getString(com.taldeza.tawVitality.R.string.FTGP_redeem_voucher_otp_message_5138));
        builder.setPositiveButton(this.getString(com.taldeza.tawVitality.R.string.common_yes_answer_2208), (dialog, which) -> {
            this.onRedeemConfirm(dialog, which);
        });
        builder.setNegativeButton(this.getString(com.taldeza.tawVitality.R.string.cancel_button_title_24), (dialog, which) -> {
            this.onRedeemCancel(dialog, which);
        });
        builder.show();
    }

    /**
     * This dialog can be cancelled with back or an outside touch. Try again goes through retryOtp,
     * and cancel only dismisses the dialog, so the typed digits stay in place.
     */
    @Override
    public void showUnknownError() {
        this.hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(com.taldeza.tawVitality.R.string.alert_unknown_title_266));
        builder.setMessage(this.getString(com.taldeza.tawVitality.R.string.alert_unknown_message_267));
        builder.setPositiveButton(this.getString(com.taldeza.tawVitality.R.string.try_again_button_title_43), (dialog, which) -> {
            this.onUnknownErrorTryAgain(dialog, which);
        });
        builder.setNegativeButton(this.getString(com.taldeza.tawVitality.R.string.cancel_button_title_24), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Same layout as showUnknownError but with the connectivity texts. Try again also goes through
     * retryOtp, and cancel only dismisses.
     */
    @Override
    public void showConnectivityError() {
        this.hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(com.taldeza.tawVitality.R.string.connectivity_error_alert_title_44));
        builder.setMessage(this.getString(com.taldeza.tawVitality.R.string.connectivity_error_alert_message_45));
        builder.setPositiveButton(this.getString(com.taldeza.tawVitality.R.string.try_again_button_title_43), (dialog, which) -> {
            this.onConnectionErrorRetry(dialog, which);
        });
        builder.setNegativeButton(this.getString(com.taldeza.tawVitality.R.string.cancel_button_title_24), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Offers only a cancel button, which clears the boxes and otpCode for a fresh attempt.
     */
    @Override
    public void showOtpError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(this.getString(com.taldeza.tawVitality.R.string.FTGP_redeem_voucher_otp_error_message_5139));
        builder.setNegativeButton(this.getString(com.taldeza.tawVitality.R.string.cancel_button_title_24), (dialog, which) -> onOtpErrorCancel(dialog, which));
        builder.show();
    }

    /**
     * Cannot be cancelled, so the user must press a button. Try again asks for a new code with
     * sendOtp, and cancel leaves the screen through onBackPressed.
     */
    @Override
    public void showUnknownErrorNoCancel() {
        this.hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(com.taldeza.tawVitality.R.string.alert_unknown_title_266));
        builder.setMessage(this.getString(com.taldeza.tawVitality.R.string.alert_unknown_message_267));
        builder.setPositiveButton(this.getString(com.taldeza.tawVitality.R.string.try_again_button_title_43), (dialog, which) -> {
            this.onUnknownErrorRetry(dialog, which);
        });
        builder.setNegativeButton(this.getString(com.taldeza.tawVitality.R.string.cancel_button_title_24), (dialog, which) -> {
            this.onUnknownErrorCancel(dialog, which);
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Connectivity version of showUnknownErrorNoCancel, with the same two choices: send a new code
     * or back out of the screen.
     */
    @Override
    public void showConnectivityErrorNoCancel() {
        this.hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(com.taldeza.tawVitality.R.string.connectivity_error_alert_title_44));
        builder.setMessage(this.getString(com.taldeza.tawVitality.R.string.connectivity_error_alert_message_45));
        builder.setPositiveButton(this.getString(com.taldeza.tawVitality.R.string.try_again_button_title_43), (dialog, which) -> {
            onConnectionErrorRetryNoCancel(dialog, which);
        });
        builder.setNegativeButton(this.getString(com.taldeza.tawVitality.R.string.cancel_button_title_24), (dialog, which) -> {
            onConnectionErrorCancel(dialog, which);
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Each field clear also fires the watcher, which may rewrite otpCode depending on which box is
     * focused. The explicit otpCode.clear() at the end makes sure it finishes empty.
     */
    private void onOtpErrorCancel(DialogInterface dialog, int i) {
        dialog.dismiss();
        this.digit1Field.getText().clear();
        this.digit2Field.getText().clear();
        this.digit3Field.getText().clear();
        this.digit4Field.getText().clear();
        otpCode.clear();
    }

    private void onUnknownErrorRetry(DialogInterface dialog, int i) {
        this.presenter.sendOtp();
    }

    private void onUnknownErrorCancel(DialogInterface dialog, int i) {
        this.onBackPressed();
    }

    private void onUnknownErrorTryAgain(DialogInterface dialog, int i) {
        this.retryOtpFromDialog();
    }

    private void onConnectionErrorRetry(DialogInterface dialog, int i) {
        this.retryOtpFromDialog();
    }

    private void onConnectionErrorRetryNoCancel(DialogInterface dialog, int i) {
        this.presenter.sendOtp();
    }

    private void onConnectionErrorCancel(DialogInterface dialog, int i) {
        this.onBackPressed();
    }

    private void onRedeemConfirm(DialogInterface dialog, int which) {
        this.retryOtpFromDialog();
    }

    private void onRedeemCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.digit1Field.getText().clear();
        this.digit2Field.getText().clear();
        this.digit3Field.getText().clear();
        this.digit4Field.getText().clear();
        this.otpCode.clear();
    }

    /**
     * The one route to presenter.retryOtp, shared by the redeem confirmation and the two
     * cancellable error dialogs.
     */
    private void retryOtpFromDialog() {
            this.presenter.retryOtp();
    }

    /**
     * Opens the voucher screen through the inherited navigator, passing on the id and agreement
     * code supplied by the presenter.
     */
    private void openVoucher(long voucherId, String agreementCode) {
        navigator.showGymPartnerVoucher(this, voucherId, agreementCode);
    }

/**
 * Every remaining lifecycle override calls the Callback hook before the superclass method, the
 * same order used in onCreate.
 */
@Override
protected void onStart() {
com.dynatrace.android.callback.Callback.onStart(this);
super.onStart();
}

@Override
protected void onResume() {
com.dynatrace.android.callback.Callback.onResume(this);
super.onResume();
}

@Override
protected void onPause() {
com.dynatrace.android.callback.Callback.onPause(this);
super.onPause();
}

@Override
protected void onStop() {
com.dynatrace.android.callback.Callback.onStop(this);
super.onStop();
}

@Override
protected void onRestart() {
com.dynatrace.android.callback.Callback.onRestart(this);
super.onRestart();
}

@Override
protected void onPostResume() {
com.dynatrace.android.callback.Callback.onPostResume(this);
super.onPostResume();
}

@Override
protected void onPostCreate(Bundle savedInstanceState) {
com.dynatrace.android.callback.Callback.onPostCreate(this);
super.onPostCreate(savedInstanceState);
}

@Override
protected void onDestroy() {
com.dynatrace.android.callback.Callback.onDestroy(this);
super.onDestroy();
}

}
