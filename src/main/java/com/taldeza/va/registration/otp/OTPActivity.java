/*
 * Screen where the user enters a four-digit one-time code and can request a new one. Member
 * details and an initial context id come from the launching intent. Each digit box feeds OtpInput
 * through one shared TextWatcher, and the code goes to the presenter through the Done key or the
 * confirm action once all four digits are stored. A two-minute countdown, kept in
 * timeRemainingMillis across pauses, disables the resend link while it runs; the link resends the
 * member details and restarts the countdown. The presenter answers through OtpView callbacks that
 * update the context id, open the registration details screen, or show error dialogs.
 */
package com.taldeza.va.registration.otp;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;

public class OTPActivity extends PresentedActivity implements OtpPresenter.OtpView {
    protected TextView emailAddressText;
    protected EditText digit1Input;
    protected EditText digit2Input;
    protected EditText digit3Input;
    protected EditText digit4Input;
    /**
     * Holds 1 to 4 for the digit box that last had a focus change; the shared TextWatcher uses it
     * to know which box was edited. It stays 0 until any box's focus changes.
     */
    protected int focusedDigitIndex;

    protected TextView timerText;
    protected TextView resendOtpText;
    protected View rootView;
    OtpPresenter otpPresenter;
    /**
     * Set false while the countdown runs and true when it finishes. Along with the enabled flag on
     * resendOtpText, it picks the link color and tells onResume whether to start a timer.
     */
    private boolean resendEnabled;
    private MaterialButton confirmButton;
    private String email = "";
    private String mobileNumber = "";
    private String referenceId = "";
    private String yearOfBirth = "";
    private int contextId;
    private OtpInput otpInput = new OtpInput();
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the resend countdown, updated on every tick so that a new timer resumes
     * from the last tick. It is 0 only before the first countdown and is not reset when a
     * countdown finishes.
     */
    private long timeRemainingMillis = 0;

    /**
     * Submits on the Done action only when all four digits are stored. Masking with
     * IME_MASK_ACTION separates the action id from option flags. Returning false leaves the event
     * unconsumed, so default editor handling still runs.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if ((i & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            if (otpInput.getOtpCode() != null && !otpInput.getOtpCode().isEmpty())
                otpPresenter.submitOtp(otpInput.getOtpCode(), contextId);
        }
        return false;
    }

    private void startResendTimer() {

        // Cancelling the previous timer keeps only one countdown writing to timerText and the
        // flags.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Ticks every 1000 ms starting from timeRemainingMillis, so a restarted timer continues
        // from the last tick value rather than from two minutes.
        countDownTimer = new CountDownTimer(timeRemainingMillis, 1000) {
            @Override
            public void onTick(long millisecondsUntilDone) {
                timeRemainingMillis = millisecondsUntilDone;
                // Example: 65,400 ms left gives 65 s, so minutes 1 and seconds 5, shown as 1:05
                // thanks to the zero padding below; 600,000 ms shows 10:00.
                long totalSeconds = millisecondsUntilDone / 1000;
                long minutes = (totalSeconds / 60);
                long seconds = (totalSeconds % 60);
                if (seconds < 10) {
                    timerText.setText(minutes + ":0" + seconds);
                } else
                    timerText.setText(minutes + ":" + seconds);
            }

            @Override
            public void onFinish() {
                resendOtpText.setEnabled(true);
                resendEnabled = true;
            }
        }.start();
        // Set after start(), so the link is disabled from the moment a countdown begins until
        // onFinish runs.
        resendOtpText.setEnabled(false);
        resendEnabled = false;
    }

    private void setUpView() {
        String signInButton = getResources().getString(R.string.Registration_enter_otp_code_5510);
        // The action bar title comes from a string resource and shows an up arrow, which
        // onOptionsItemSelected handles.
        getActionBarWithTitle(signInButton)
                .setDisplayHomeAsUpEnabled(true);

        bindViews();
    }

    private void bindViews() {
        // A missing string extra sets its field to null rather than keeping the empty default, and
        // a missing CONTEXT_ID gives 0.
        if (getIntent() != null) {
            email = getIntent().getStringExtra("EMAIL_Address");
            mobileNumber = getIntent().getStringExtra("MOBILE_NUMBER");
            referenceId = getIntent().getStringExtra("REFERENCE_ID");
            yearOfBirth = getIntent().getStringExtra("YEAR_OF_BIRTH");
            contextId = getIntent().getIntExtra("CONTEXT_ID", 0);
        }

        resendOtpText = (TextView) findViewById(R.id.resendOTPCodeTV);
        emailAddressText = (TextView) findViewById(R.id.emailAddressTV);
        timerText = (TextView) findViewById(R.id.timerTV);

        rootView = findViewById(R.id.activity_register_otp);
        confirmButton = (MaterialButton) findViewById(R.id.confirmOTPCodeBtn);
        digit1Input = (EditText) findViewById(R.id.digit1);
        digit2Input = (EditText) findViewById(R.id.digit2);
        digit3Input = (EditText) findViewById(R.id.digit3);
        digit4Input = (EditText) findViewById(R.id.digit4);
        (emailAddressText).setText(email);

        SpannableString spanText = new SpannableString(getResources().getString(R.string.Registration_resend_otp_code_5512));

        // The whole resend text is one clickable span. A click resends the stored member details
        // through the presenter and restarts a full 120,000 ms (2:00) countdown.
        ClickableSpan clickableResendOtp = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                otpPresenter.submitMember(referenceId, email, mobileNumber, yearOfBirth);
                timeRemainingMillis = 120000;
                startResendTimer();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // resendEnabled only changes the color here, primary once the countdown has
                // finished and gray while it runs; the underline is drawn in both states.
                if (resendEnabled) {
                    textPaint.setColor(getResources().getColor(R.color.colorPrimary));
                    textPaint.setUnderlineText(true);
                } else {
                    textPaint.setColor(getResources().getColor(R.color.gray));
                    textPaint.setUnderlineText(true);
                }
            }
        };
        spanText.setSpan(clickableResendOtp, 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        resendOtpText.setText(spanText);
        resendOtpText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tap from leaving a colored background on the link.
        resendOtpText.setHighlightColor(Color.TRANSPARENT);
        resendEnabled = false;

        // Shared by all four boxes. Which box changed is taken from focusedDigitIndex, not from
        // the Editable, so it depends on the focus listener having run first.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty box stores its digit in OtpInput and moves focus to the next box.
                // Emptying any box clears the other three and resets OtpInput, so all boxes end up
                // empty. Example: typing 7 in box 1 stores digit1 = 7 and focuses box 2.
                switch (focusedDigitIndex) {
                    case 1:
                        if (!digit1Input.getText().toString().isEmpty()) {
                            otpInput.setDigit1(Integer.parseInt(digit1Input.getText().toString()));
                            digit2Input.requestFocus();
                        } else {
                            digit2Input.getText().clear();
                            digit3Input.getText().clear();
                            digit4Input.getText().clear();
                            otpInput.clear();
                        }
                        break;
                    case 2:
                        if (!digit2Input.getText().toString().isEmpty()) {
                            otpInput.setDigit2(Integer.parseInt(digit2Input.getText().toString()));
                            digit3Input.requestFocus();
                        } else {
                            digit1Input.getText().clear();
                            digit3Input.getText().clear();
                            digit4Input.getText().clear();
                            otpInput.clear();
                        }
                        break;
                    case 3:
                        if (!digit3Input.getText().toString().isEmpty()) {
                            otpInput.setDigit3(Integer.parseInt(digit3Input.getText().toString()));
                            digit4Input.requestFocus();
                        } else {
                            digit1Input.getText().clear();
                            digit2Input.getText().clear();
                            digit4Input.getText().clear();
                            otpInput.clear();

                        }
                        break;
                    case 4:
                        // The last box has no next box, so focus stays here; the keyboard is
                        // hidden below once all boxes are filled.
                        if (!digit4Input.getText().toString().isEmpty()) {
                            otpInput.setDigit4(Integer.parseInt(digit4Input.getText().toString()));
                        } else {
                            digit1Input.getText().clear();
                            digit2Input.getText().clear();
                            digit3Input.getText().clear();
                            otpInput.clear();
                        }
                        break;
                    default:
                        break;
                }

                // The confirm button follows the box texts, not OtpInput; enabling it also hides
                // the keyboard.
                if (digit1Input.getText().toString().isEmpty() || digit2Input.getText().toString().isEmpty() ||
                        digit3Input.getText().toString().isEmpty() || digit4Input.getText().toString().isEmpty()) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                    ViewUtils.hideKeyboard(OTPActivity.this, rootView);
                }
            }
        };

        // The key and focus listeners are also shared by all four boxes and tell them apart by
        // view id.
        View.OnKeyListener pinOnKeyListener = (view, i, keyEvent) -> onDigitKeyPressed(view, i, keyEvent);
        View.OnFocusChangeListener pinOnFocusListener = (view, b) -> onDigitFocusChanged(view, b);

        digit1Input.addTextChangedListener(textWatcher);
        digit2Input.addTextChangedListener(textWatcher);
        digit3Input.addTextChangedListener(textWatcher);
        digit4Input.addTextChangedListener(textWatcher);
        digit1Input.setOnKeyListener(pinOnKeyListener);
        digit2Input.setOnKeyListener(pinOnKeyListener);
        digit3Input.setOnKeyListener(pinOnKeyListener);
        digit4Input.setOnKeyListener(pinOnKeyListener);
        digit1Input.setOnFocusChangeListener(pinOnFocusListener);
        digit2Input.setOnFocusChangeListener(pinOnFocusListener);
        digit3Input.setOnFocusChangeListener(pinOnFocusListener);
        digit4Input.setOnFocusChangeListener(pinOnFocusListener);
        // Only the last box submits on the keyboard Done action.
        digit4Input.setOnEditorActionListener((view, i, keyEvent) -> onEditorAction(view, i, keyEvent));
    }


    /**
     * Delete pressed on an empty box moves focus back one box; box 1 has no earlier box. Only
     * ACTION_DOWN is handled, so one press is not acted on twice. Returning false lets the box
     * still process the key.
     */
    private boolean onDigitKeyPressed(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    switch (view.getId()) {
                        case R.id.digit2:
                            if (digit2Input.getText().toString().isEmpty()) {
                                digit1Input.requestFocus();
                            }
                            break;
                        case R.id.digit3:
                            if (digit3Input.getText().toString().isEmpty()) {
                                digit2Input.requestFocus();
                            }
                            break;
                        case R.id.digit4:
                            if (digit4Input.getText().toString().isEmpty()) {
                                digit3Input.requestFocus();
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
        return false;
    }

    /**
     * hasFocus is not checked, so gaining and losing focus both set the index to the box that
     * changed.
     */
    private void onDigitFocusChanged(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.digit1:
                focusedDigitIndex = 1;
                break;
            case R.id.digit2:
                focusedDigitIndex = 2;
                break;
            case R.id.digit3:
                focusedDigitIndex = 3;
                break;
            case R.id.digit4:
                focusedDigitIndex = 4;
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the context id that the next submitOtp call sends.
     */
    @Override
    public void showContextId(Integer contextId) {
        this.contextId = contextId;
    }

    /**
     * Opens the registration details screen with the email and mobile number from the intent and
     * the insurer code from the presenter.
     */
    @Override
    public void showInsurerCode(Integer insurerCode) {
        VoucherNavigator.navigateToRegistrationDetails(this, email, mobileNumber, insurerCode);
    }

    /**
     * The positive button has an empty handler, so both buttons only close the dialog.
     */
    @Override
    public void showConnectionError() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.connectivity_error_alert_title_44));
        alertDialog.setMessage(getString(R.string.connectivity_error_alert_message_45));
        alertDialog.setPositiveButton(getString(R.string.try_again_button_title_43), (dialog, which) -> {
        });
        alertDialog.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> {
            dialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Picks the dialog from the region string in userPreferences. Three known values each show a
     * fixed title and message; any other value shows no dialog.
     */
    @Override
    public void showGenericError() {
        String region = userPreferences.getRegion();
        if (region.equals("CONTACT_ADMINISTRATOR")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getResources().getString(R.string.Registration_incorrect_details_title_5610));
            alertDialog.setMessage(getResources().getString(R.string.Registration_check_details_message_5611));
            alertDialog.setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> {
            });
            alertDialog.show();
        } else if (region.equals("SHOW_GENERIC_ERROR")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.Registration_invalid_otp_title_5614));
            alertDialog.setMessage(getString(R.string.Registration_invalid_otp_message_5615));
            alertDialog.setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> {
            });
            alertDialog.show();
        } else if (region.equals("OTP_EXPIRED")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.Registration_expired_otp_title_5715));
            alertDialog.setMessage(getString(R.string.Registration_expired_otp_message_5716));
            alertDialog.setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> {
            });
            alertDialog.show();
        }
    }

    protected OtpPresenter.OtpView getViewContract() {
        return this;
    }

    @Override
    protected Object getView() {
        // The result of getViewContract is discarded, and the activity itself is returned.
        getViewContract();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Injection goes through getComponent() rather than the component argument.
        getComponent().injectOTPActivity(this);
    }

    /**
     * Same guard as the Done action: nothing is sent unless OtpInput holds all four digits.
     */
    public void navigateToRegistrationDetailsTapped(View view) {
        if (otpInput.getOtpCode() != null && !otpInput.getOtpCode().isEmpty())
            otpPresenter.submitOtp(otpInput.getOtpCode(), contextId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before setUpView, because bindViews looks up every view by id.
        setContentView(R.layout.activity_register_otp);
        setUpView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(menuItem);
        // The finally block runs the exit callback on both return paths.
        try {
            if (menuItem.getItemId() == android.R.id.home) {
                onBackPressed();

                return true;
            }

            return super.onOptionsItemSelected(menuItem);
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        // Ticks reduce timeRemainingMillis, so a resume continues the countdown from the last
        // tick; a finished countdown is not restarted.
        if (timeRemainingMillis == 0)
            timeRemainingMillis = 120000;
        // The previous timer keeps running while the activity is paused; startResendTimer cancels
        // it and continues from its last tick.
        if (!resendEnabled)
            startResendTimer();
    }

    @Override
    protected OtpPresenter createPresenter() {
        // Returns whatever has been injected into otpPresenter, or null if nothing has.
        return otpPresenter;
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        // Cancelling the timer stops its ticks and onFinish from touching views of a destroyed
        // activity.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * This and the remaining lifecycle overrides only notify the monitoring callback and then call
     * super; the countdown is not cancelled on pause.
     */
    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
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
