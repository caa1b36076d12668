/*
 * Collects a member's national ID, year of birth, email and mobile number, checks each field as it
 * is typed, and enables the next button only when all four pass together. Tapping next hands the
 * values to the presenter's validateMember. The onMemberValidated callback forwards the same
 * stored values to the navigator, and showGenericError picks a dialog from two values read from
 * AppPreferences. One error case reopens a checkbox captcha dialog. Checking it starts a SafetyNet
 * reCAPTCHA request, and a returned token is checked against the siteverify endpoint on a
 * background AsyncTask. Views must be bound in initialise before any watcher or validator runs.
 */
package com.taldeza.va.registration.identification;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class IdentificationActivity extends PresentedActivity<IdentificationPresenter.IdentificationView, IdentificationPresenter> implements IdentificationPresenter.IdentificationView {
    protected View rootView;
    /**
     * Set by IdentificationActivityInjector.setPresenter; createPresenter returns this field as
     * is, so it has to be filled before the base class asks for the presenter.
     */
    IdentificationPresenter identificationPresenter;
    /**
     * Filled from accountStore on each showGenericError call and compared there against fixed code
     * strings; both stay empty until the first error.
     */
    String errorCode = "";
    String errorSubCode = "";

    protected AppPreferences accountStore;
    /**
     * Token from the last successful reCAPTCHA call; RecaptchaVerifyTask reads this field directly
     * instead of taking it as a parameter.
     */
    public String userResponseToken;
    /**
     * Snapshot of the form taken when next is tapped, kept so onMemberValidated can pass on
     * exactly the values that were validated.
     */
    private String email = "", mobileNumber = "", nationalId = "";
    private String yearOfBirth = "";
    private TextInputLayout nationalIdLayout, yearOfBirthLayout, emailLayout, mobileLayout;
    private TextInputEditText nationalIdField, yearOfBirthField, emailField, mobileField;
    private TextView findOutMoreView;
    private MaterialButton nextButton;
    private EncryptedPreferences preferences;

    /**
     * Only a check, not an uncheck, starts verification, and the dialog is dismissed as soon as
     * the request is started, without waiting for its result.
     */
    private void onCaptchaChecked(androidx.appcompat.app.AlertDialog dialog, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            verifyCaptcha();
            dialog.dismiss();
        }
    }

    /**
     * Bound to the OK button of the incorrect-details dialog, so acknowledging that error shows
     * the captcha dialog again.
     */
    private void onCaptchaRetry(DialogInterface dialog, int which) {
        showCaptchaDialog();
    }

    /**
     * One watcher per field; each one checks only its own field and then recomputes the
     * next-button state for the whole form.
     */
    private void addTextWatchers() {
        nationalIdField.addTextChangedListener(new FieldTextWatcher(nationalIdField));
        emailField.addTextChangedListener(new FieldTextWatcher(emailField));
        yearOfBirthField.addTextChangedListener(new FieldTextWatcher(yearOfBirthField));
        mobileField.addTextChangedListener(new FieldTextWatcher(mobileField));
    }

    private Boolean validateEmail() {
        if (emailField.getText().toString().trim().isEmpty()) {
            emailLayout.setError(getResources().getString(R.string.Registration_eamil_address_required_5552));
            emailField.requestFocus();
            return false;
        } else if (!isValidEmail(emailField.getText().toString())) {
            emailLayout.setError(getResources().getString(R.string.Registration_enter_valid_email_address_5551));
            emailField.requestFocus();
            return false;
        } else {
            emailLayout.setErrorEnabled(false);
            mobileField.requestFocus();
        }
        return true;
    }

    /**
     * The length test counts characters: 10 or more clear the error and move focus to the year
     * field, and fewer show the 10-digit message.
     */
    private Boolean validateNationalId() {
        if (TextUtils.isEmpty(nationalIdField.getText().toString())) {
            nationalIdLayout.setError(getResources().getString(R.string.Registration_required_national_id_5547));
            nationalIdField.requestFocus();
            return false;
        } else if (nationalIdField.length() < 10) {
            nationalIdLayout.setError(getResources().getString(R.string.Registration_enter_valid_10_digit_numbers_5544));
            nationalIdField.requestFocus();
            return false;
        } else {
            nationalIdLayout.setErrorEnabled(false);
            yearOfBirthField.requestFocus();
        }
        return true;
    }

    /**
     * Valid means at most 9 characters that match isValidMobileNumber; e.g. "512345678" passes and
     * hides the keyboard, while "612345678" fails on the leading digit.
     */
    private Boolean validateMobile() {
        if (mobileField.getText().toString().trim().isEmpty()) {
            mobileLayout.setError(getResources().getString(R.string.Registration_required_mobile_number_5554));
            mobileField.requestFocus();
            return false;
        } else if (mobileField.length() > 9 || !isValidMobileNumber(mobileField.getText().toString())) {
            mobileLayout.setError(getResources().getString(R.string.Registration_enter_valid_mobile_number_5553));
            mobileField.requestFocus();
            return false;
        } else {
            mobileLayout.setErrorEnabled(false);
            ViewUtils.hideSoftKeyboard(this, rootView);
        }
        return true;
    }

    /**
     * Empty text returns false without showing any error message. Otherwise the text is parsed
     * first and then checked for length and range; e.g. "199" gets the 4-digit message, "1500"
     * gets the invalid-year message, and "1990" clears the error and moves focus to email.
     */
    private Boolean validateYearOfBirth() {
        if (StringUtils.isNullOrEmpty(yearOfBirthField.getText().toString())) {
            return false;
        }
        try {
            int enteredYear = Integer.parseInt(yearOfBirthField.getText().toString());
            if (TextUtils.isEmpty(yearOfBirthField.getText().toString())) {
                yearOfBirthLayout.setError(getResources().getString(R.string.Registration_required_valid_year_birth_5550));
                yearOfBirthField.requestFocus();
                return false;
            } else if (yearOfBirthField.length() < 4) {
                yearOfBirthLayout.setError(getResources().getString(R.string.Registration_enter_valid_4_digit_numbers_5548));
                yearOfBirthField.requestFocus();
                return false;
            } else if (!isAcceptedBirthYear(enteredYear)) {
                yearOfBirthLayout.setError(getResources().getString(R.string.Registration_enter_valid_year_birth_5549));
                yearOfBirthField.requestFocus();
                return false;
            } else {
                yearOfBirthLayout.setErrorEnabled(false);
                emailField.requestFocus();
            }
        } catch (NullPointerException e) {
            // A caught NullPointerException is logged and falls through to return true.
            AppLog.logWarnException("VAException", e);
        }
        return true;
    }


    /**
     * Asks SafetyNet for a reCAPTCHA token. Success goes to onCaptchaTokenReceived, and failure is
     * only logged, with the status code text when it is an ApiException. Both listeners are tied
     * to this activity, so the Tasks API drops them when the activity stops.
     */
    private void verifyCaptcha() {
        com.google.android.gms.safetynet.SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(this, response -> onCaptchaTokenReceived(response))
                .addOnFailureListener(this, e -> {
                    if (e instanceof ApiException) {
                        int statusCode = ((ApiException) e).getStatusCode();
                        AppLog.logWarn("statusCode:", CommonStatusCodes.getStatusCodeString(statusCode));
                    } else {
                        AppLog.logWarn("Error: ", e.getMessage());
                    }
                });
    }


    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open; checking the
     * box is the only way it closes.
     */
    private void showCaptchaDialog() {
        View captchaView = LayoutInflater.from(this).inflate(R.layout.dialog_captcha, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        //Customizing AlertDialog
        final CheckBox checkrobootCB = (AppCompatCheckBox) captchaView.findViewById(R.id.checkrobootCB);
        builder.setCancelable(false);
        builder.setView(captchaView);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
        // Captures the created dialog so onCaptchaChecked can dismiss it.
        checkrobootCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCaptchaChecked(dialog, buttonView, isChecked);
        });
    }


    /**
     * Besides looking up views, this builds the encrypted preferences and a new AppPreferences
     * over them, overwriting whatever accountStore held. It also turns the tail of the note text
     * into a link.
     */
    private void bindViews() {
        rootView = (View) findViewById(R.id.activity_register_identification);
        nationalIdLayout = (TextInputLayout) findViewById(R.id.iqamaTIL);
        yearOfBirthLayout = (TextInputLayout) findViewById(R.id.YOBTIL);
        emailLayout = (TextInputLayout) findViewById(R.id.emailTIL);
        mobileLayout = (TextInputLayout) findViewById(R.id.mobileTIL);
        nationalIdField = (TextInputEditText) findViewById(R.id.iqamaET);
        yearOfBirthField = (TextInputEditText) findViewById(R.id.YOBET);
        emailField = (TextInputEditText) findViewById(R.id.emailET);
        mobileField = (TextInputEditText) findViewById(R.id.mobileET);
        TextView nationalIdLabel = findViewById(R.id.iqamaTV);
        TextView yearOfBirthlabel = findViewById(R.id.YOBTV);
        TextView emailLabel = findViewById(R.id.emailTV);
        TextView mobileLabel = findViewById(R.id.mobileTV);
        findOutMoreView = findViewById(R.id.findOutMoreTV);
        // Focus starts on the national ID field, the first step of the focus chain that the
        // validators advance.
        nationalIdField.requestFocus();
        preferences = new EncryptedPreferences(this, "prod-tawVitality_com.taldeza.va.sharedpreferences");
        accountStore = new AppPreferences(preferences, this);

        String textTop = getResources().getString(R.string.Registration_need_insurance_policy_5606) + " ";
        String textBottom = getResources().getString(R.string.Registration_find_out_more_label_5646);
        String noteBottom = textTop + textBottom;
        // The span covers only textBottom. It starts at textTop.length(), which already includes
        // the appended space; with a 20-character textTop and a 13-character textBottom it spans
        // 20 to 33.
        SpannableString noteSS = new SpannableString(noteBottom);
        noteSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigator.openStringScreenFour(IdentificationActivity.this, getResources().getString(R.string.Registration_find_out_more_link_5647));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link drawing from super and adds an underline.
                ds.setUnderlineText(true);
            }
        }, textTop.length(), textTop.length() + textBottom.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        findOutMoreView.setText(noteSS);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // stops a colored box showing on press.
        findOutMoreView.setMovementMethod(LinkMovementMethod.getInstance());
        findOutMoreView.setHighlightColor(Color.TRANSPARENT);
        nextButton = findViewById(R.id.nextBtn);
    }

    private boolean isValidEmail(String email) {
        String emailPattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    private boolean isFormComplete() {
        String yob = yearOfBirthField.getText().toString();
        if (nationalIdField.length() < 10 || yob.length() < 4
                || !isValidEmail(emailField.getText().toString())
                || !isValidMobileNumber(mobileField.getText().toString())) {
            return false;
        }
        return isAcceptedBirthYear(Integer.parseInt(yob));
    }

    /**
     * Two open ranges, 1341 to 1449 and 1921 to 2029; the bounds 1340, 1450, 1920 and 2030
     * themselves are rejected.
     */
    private static boolean isAcceptedBirthYear(int year) {
        return (year > 1340 && year < 1450) || (year > 1920 && year < 2030);
    }

    /**
     * An empty token ends the flow here; otherwise the server-side check runs in the background.
     */
    private void onCaptchaTokenReceived(com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse response) {
        userResponseToken = response.getTokenResult();
        AppLog.logWarn("userResponseToken", userResponseToken);
        if (!userResponseToken.isEmpty()) {
            // The task gets no arguments; doInBackground reads userResponseToken from this
            // activity.
            new RecaptchaVerifyTask().execute();
        }
    }

    /**
     * Views must be bound before the watchers are added, because addTextWatchers uses the field
     * references that bindViews sets.
     */
    protected void initialise() {
        getActionBarWithTitle(getResources().getString(R.string.Registration_enter_identification_5607)).setDisplayHomeAsUpEnabled(true);
        bindViews();
        addTextWatchers();
    }


    /**
     * Shows a connectivity alert; both of its buttons just close it.
     */
    @Override
    public void showConnectionError() {
        // Show connectivity error
        AlertDialog.Builder builder = new AlertDialog.Builder(IdentificationActivity.this);
        //Set the dialog title
        builder.setTitle(getString(R.string.connectivity_error_alert_title_44))
                .setMessage(getString(R.string.connectivity_error_alert_message_45))
                .setPositiveButton(getString(R.string.try_again_button_title_43), (dialog, which) -> {
                })
                .setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * The dialog depends on errorCode and errorSubCode, read fresh via getRegion and
     * getClientSecret. "LOCK_ACCOUNT" shows the locked-account dialog, "SHOW_GENERIC_ERROR" shows
     * the incorrect-details dialog, and any other code shows nothing.
     */
    @Override
    public void showGenericError() {

        errorCode = accountStore.getRegion();
        errorSubCode = accountStore.getClientSecret();
        if (errorCode.equals("LOCK_ACCOUNT")) {
            if (!errorSubCode.isEmpty() && errorSubCode.equals("5")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(IdentificationActivity.this);
                //Set the dialog title
                builder.setTitle(getResources().getString(R.string.Registration_account_locked_tilte_5711))
                        .setMessage(getResources().getString(R.string.Registration_account_locked_message_5712))
                        .setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> {
                        });
                builder.show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(IdentificationActivity.this);
                //Set the dialog title
                builder.setTitle(getResources().getString(R.string.Registration_account_locked_tilte_5711))
                        .setMessage(getResources().getString(R.string.Registration_account_locked_message_5712))
                        .setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> {
                        });
                builder.show();
            }
        } else {
            if (errorCode.equals("SHOW_GENERIC_ERROR")) {
                // For sub-codes "3" and "4", OK reopens the captcha dialog; for any other
                // sub-code, OK only closes the dialog.
                if (errorSubCode.equals("3") || errorSubCode.equals("4")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(IdentificationActivity.this);
                    //Set the dialog title
                    builder.setTitle(getResources().getString(R.string.Registration_incorrect_details_title_5610))
                            .setMessage(getResources().getString(R.string.Registration_check_details_message_5611))
                            .setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> onCaptchaRetry(dialog, which));
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(IdentificationActivity.this);
                    //Set the dialog title
                    builder.setTitle(getResources().getString(R.string.Registration_incorrect_details_title_5610))
                            .setMessage(getResources().getString(R.string.Registration_check_details_message_5611))
                            .setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> {
                            });
                    builder.show();
                }
            }
        }
    }

    @Override
    protected IdentificationPresenter.IdentificationView getView() {
        return this;
    }

    /**
     * Delegates to the component's injectIdentificationActivity for this activity.
     */
    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        getComponent().injectIdentificationActivity(this);
    }

    /**
     * Each text is read through requireNonNull, so a null Editable throws instead of sending the
     * text "null". The snapshot is stored before validateMember runs.
     */
    public void navigateToOTPRegistrationTapped(View view) {
        email = Objects.requireNonNull(emailField.getText()).toString();
        mobileNumber = Objects.requireNonNull(mobileField.getText()).toString();
        nationalId = Objects.requireNonNull(nationalIdField.getText()).toString();
        yearOfBirth = Objects.requireNonNull(yearOfBirthField.getText()).toString();
        //validateMember
        identificationPresenter.validateMember(nationalId, email, mobileNumber, yearOfBirth);
    }

    /**
     * Holds the view it watches so one class can serve all four fields, switching on the view id.
     */
    private class FieldTextWatcher implements TextWatcher {
        private View view;

        private FieldTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }


        public void afterTextChanged(Editable editable) {

            switch (view.getId()) {
                case R.id.iqamaET:
                    validateNationalId();
                    break;
                case R.id.YOBET:
                    validateYearOfBirth();
                    break;
                case R.id.emailET:
                    validateEmail();
                    break;
                case R.id.mobileET:
                    validateMobile();
                    break;
            }
            // Runs after every edit to any field, so the button reflects the whole form, not only
            // the field just changed.
            if (isFormComplete()) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The action bar's up arrow behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected IdentificationPresenter.IdentificationView getIdentificationView() {
        return this;
    }

    /**
     * The int comes from the presenter side and is passed to the next screen together with the
     * stored form values.
     */
    @Override
    public void onMemberValidated(int i) {
        navigator.openMultiTextScreen(this, email, mobileNumber, nationalId, yearOfBirth, i);
    }

    @Override
    protected IdentificationPresenter createPresenter() {
        return identificationPresenter;
    }

    /**
     * matches() needs the whole string to fit: a 5 followed by exactly eight digits. E.g.
     * "512345678" is true and "5123456789" is false.
     */
    public boolean isValidMobileNumber(String mobileNumber) {
        return mobileNumber.matches("([5]{1})(\\d{8})");
    }

    /**
     * Google reCAPTCHA - Class for verifying user response token received from CAPTCHA
     */
    public class RecaptchaVerifyTask extends AsyncTask<String, Void, String> {
        /**
         * Runs on the UI thread before the request, so the loading indicator appears first;
         * onPostExecute hides it again whatever the outcome.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected String doInBackground(String... strings) {
            // obj stays "" if connecting, reading or JSON parsing fails, so an empty result means
            // no verdict was read.
            String response = "";
            String obj = "";
            String secretKey = "YOUR_RECAPTCHA_SECRET_KEY";
            String verifyUrl = "https://www.google.com/recaptcha/api/siteverify";
            // Sends the secret and the token as GET query parameters; only the base URL is logged.
            String API = verifyUrl + "?secret=" + secretKey + "&response=" + userResponseToken;
            AppLog.logWarn("API", " API  " + verifyUrl);
            HttpURLConnection conn = null;
            BufferedReader in = null;
            try {
                URL url = new URL(API);
                conn = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 8 s to read and 5 s to connect.
                conn.setReadTimeout(8000);
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();
                int resultCode = conn.getResponseCode();
                AppLog.logWarn("response", String.valueOf(resultCode));
                InputStream is = conn.getInputStream();
                in = new BufferedReader(new InputStreamReader(is));
                StringBuilder data = new StringBuilder();
                String line = null;
                // readLine strips line endings, so each one is added back; the JSON parser ignores
                // them.
                while ((line = in.readLine()) != null) {
                    data.append(line);
                    data.append("\n");
                }
                response = data.toString();
                try {
                    JSONObject result = new JSONObject(response);
                    AppLog.logWarn("Result Object:", String.valueOf(result));
                    // getString turns the boolean success field into "true" or "false"; a missing
                    // field throws, is logged, and leaves obj empty.
                    obj = result.getString("success");
                    AppLog.logWarn("obj:", obj);
                } catch (Exception ex) {
                    AppLog.logWarnException("VAException", ex);
                }
            } catch (Exception e) {
                AppLog.logWarnException("VAException", e);
            } finally {
                // The reader is closed before the connection is released, and a failure while
                // closing is ignored so that disconnect still runs.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return obj;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override hands the event to an external Callback class before calling
        // super, in the same order every time.
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before initialise, because bindViews looks up views in it.
        this.setContentView(R.layout.activity_register_identification);
        this.initialise();
    }
}
