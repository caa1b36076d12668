/*
 * Screen where a new user picks a password, confirms it, and sets remember-me and biometric login
 * before registration is sent. onCreate inflates the layout, and initViews wires the views, reads
 * the email and insurer code from the intent, builds the preference helpers and enables the
 * biometric switch from device features. Two text watchers re-run validation on each edit, and
 * Next is enabled only when the password matches the pattern and equals the confirmation. Tapping
 * Next sends the email, password and insurer code through the injected presenter, which answers
 * through the view methods such as navigateToNextStep or the error dialogs. The switches write to
 * the preference helper as they change.
 */
package com.taldeza.va.registration.createlogindetails;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.utils.FingerprintHelper;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.login.BaseFingerprintAlertDialogFragment;
import com.taldeza.va.login.LoginDialogFragment;

import java.util.Objects;

public class CreateLoginDetailsActivity extends PresentedActivity<CreateLoginDetailsPresenter.CreateLoginDetailsView, CreateLoginDetailsPresenter> implements CreateLoginDetailsPresenter.CreateLoginDetailsView, CompoundButton.OnCheckedChangeListener {

    private SwitchCompat rememberMeSwitch;
    private SwitchCompat biometricSwitch;
    private AppCompatTextView biometricLabel;
    private MaterialButton nextButton;
    /**
     * Replaced in initViews by the intent extra, which getStringExtra returns as null when it is
     * absent.
     */
    private String email = "";
    /**
     * Set from the password field by validatePassword and the Next tap. The confirm watcher and
     * navigateToNextStep read this copy.
     */
    private String password = "";
    private String confirmedPassword;
    private EncryptedPreferences sharedPreferences;
    /**
     * One instance reused across prompts. showFingerprintPrompt dismisses it if it is already
     * added before showing it again.
     */
    private LoginDialogFragment fingerprintDialog = new LoginDialogFragment();
    protected View rootView;
    private TextInputLayout passwordLayout, confirmPasswordLayout;
    private TextInputEditText passwordField, confirmPasswordField;
    private Integer insurerCode;
    /**
     * Also set by CreateLoginDetailsInjector, but initViews assigns a new instance built on the
     * encrypted preferences.
     */
    protected AppPreferences loginHelper;
    protected boolean hasFaceId = false;
    protected boolean hasFingerprint = false;
    /**
     * Set by CreateLoginDetailsInjector and returned from createPresenter.
     */
    CreateLoginDetailsPresenter loginDetailsPresenter;
    protected FingerprintHelper biometricChecker;

    private void initViews() {
        passwordLayout = findViewById(R.id.passwordTIL);
        confirmPasswordLayout = findViewById(R.id.confirmPasswordTIL);
        passwordField = findViewById(R.id.passwordTIET);
        confirmPasswordField = findViewById(R.id.confirmPasswordTIET);
        rootView = findViewById(R.id.activity_register_details);
        rememberMeSwitch = findViewById(R.id.rememberMeSwitch);
        biometricSwitch = findViewById(R.id.biometricSwitch);
        biometricLabel = findViewById(R.id.biometricTV);
        nextButton = findViewById(R.id.nextBtn);

        // Both switches share this activity as listener, and onCheckedChanged tells them apart by
        // view id.
        rememberMeSwitch.setOnCheckedChangeListener(this);
        biometricSwitch.setOnCheckedChangeListener(this);


        getActionBarWithTitle(getResources().getString(R.string.Registration_creat_login_details_5516)).setDisplayHomeAsUpEnabled(true);

        addPasswordWatchers();

        if (getIntent() != null) {
            email = getIntent().getStringExtra("EMAIL_Address");
            getIntent().getStringExtra("MOBILE_NUMBER");
            // Defaults to 0 when the extra is missing.
            insurerCode = getIntent().getIntExtra("insurer_code", 0);
        }
        biometricChecker = new FingerprintHelper();
        sharedPreferences = new EncryptedPreferences(this, "prod-tawVitality_com.taldeza.va.sharedpreferences");
        loginHelper = new AppPreferences(sharedPreferences, this);

        // The face feature is handled first, so when both features exist the fingerprint label
        // wins. The switch is enabled if either feature exists: with face only, the else branch
        // below sets enabled to hasFaceId, which is true. With neither, it stays disabled.
        hasFaceId = getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
        hasFingerprint = getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        if (hasFaceId) {
            biometricLabel.setText(getResources().getString(R.string.user_prefs_faceid_toggle_title_3386));
            biometricSwitch.setEnabled(true);
        } else {
            biometricSwitch.setEnabled(false);
        }

        if (hasFingerprint) {
            biometricLabel.setText(getResources().getString(R.string.user_prefs_fingerprint_title_92));
            biometricSwitch.setEnabled(true);
        } else {
            biometricSwitch.setEnabled(hasFaceId);
        }
    }

    private void saveBiometricPreference(boolean isChecked) {
        loginHelper.setSavedFlag(isChecked);
    }

    private void saveRememberedEmail(String email) {
        // The email is stored through setPasswordHash.
        loginHelper.setPasswordHash(email);
    }

    /**
     * Every password edit revalidates it. Both watchers decide whether Next is enabled.
     */
    private void addPasswordWatchers() {
//add text change listener for password field
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // validatePassword runs first. It refreshes the cached password and shows any
                // error, and the match check runs only when it passes.
                nextButton.setEnabled(validatePassword() && password.equals(String.valueOf(confirmPasswordField.getText())));
            }
        });

//add text change listener for confirm password field
        confirmPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // validateConfirmPassword may show the confirm error and move focus to that field.
                // isValidPassword checks the cached password without touching the password field's
                // error.
                if (validateConfirmPassword() && isValidPassword(password)) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    @TargetApi(23)
    private void showFingerprintPrompt() {
        // Without the permission, an alert asks the user to enable it instead of showing the
        // prompt.
        if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED) {
            String message = getString(R.string.login_touchId_fingerprint_prompt_message_2275) + "\n"
                    + getString(R.string.settings_security_finger_print_prompt_confirm_1157) + "\n";
            if (fingerprintDialog.isAdded()) {
                fingerprintDialog.dismiss();
            }
            fingerprintDialog.configure(this, BaseFingerprintAlertDialogFragment.DialogType.FINGERPRINT_RECOGNITION);
            fingerprintDialog.show(getSupportFragmentManager(), "FingerPrintDialog");
        } else {
            AlertDialogFragment.newInstance("FingerPrint", getString(R.string.login_touchId_fingerprint_prompt_title_2276), getString(R.string.settings_security_finger_print_enable_permission_1161), getString(R.string.profile_change_email_cancel), null, null).show(getSupportFragmentManager(), "FingerPrint");
        }
    }

    private Boolean validateConfirmPassword() {
        // requireNonNull throws if the field returns null text.
        confirmedPassword = Objects.requireNonNull(confirmPasswordField.getText()).toString();
        // Emptiness is checked before the match, so an empty confirmation gets the required
        // message rather than the mismatch message. Each failure sets the error and requests
        // focus.
        if (confirmedPassword.isEmpty()) {
            confirmPasswordLayout.setError(getResources().getString(R.string.Registration_required_confirmed_password_5558));
            confirmPasswordField.requestFocus();
            return false;
        } else if (!confirmedPassword.equals(password)) {
            confirmPasswordLayout.setError(getResources().getString(R.string.Registration_password_not_match_5557));
            confirmPasswordField.requestFocus();
            return false;
        } else {
            confirmPasswordLayout.setErrorEnabled(false);
            // The keyboard is hidden only once the confirmation matches.
            ViewUtils.hideKeyboard(CreateLoginDetailsActivity.this, rootView);
            return true;
        }
    }

    private Boolean validatePassword() {
        // Caches the text in password for the confirm watcher and later navigation.
        password = Objects.requireNonNull(passwordField.getText()).toString();
        if (password.isEmpty()) {
            //display error
            passwordLayout.setError(getResources().getString(R.string.Registration_required_password_5556));
            passwordField.requestFocus();
            return false;
        } else if (!isValidPassword(password)) {
            passwordLayout.setError(getResources().getString(R.string.Registration_valid_password_5555));
            passwordField.requestFocus();
            return false;
        } else {
            passwordLayout.setErrorEnabled(false);
            return true;
        }
    }

    @Override
    public void showConnectionError() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.connectivity_error_alert_title_44));
        alertDialogBuilder.setMessage(getString(R.string.connectivity_error_alert_message_45));
        // The positive listener is empty. An AlertDialog button still closes the dialog.
        alertDialogBuilder.setPositiveButton(getString(R.string.try_again_button_title_43), (dialogInterface, id) -> {
        });

        alertDialogBuilder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialogInterface, id) -> dialogInterface.dismiss());
        alertDialogBuilder.show();
    }

    @Override
    public void showRegistrationError() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.registration_unable_to_register_alert_title_41));
        alertDialogBuilder.setMessage(getResources().getString(R.string.registration_unable_to_register_alert_message_46));
        alertDialogBuilder.setPositiveButton(getString(R.string.ok_button_title_40), (dialogInterface, id) -> {
        });
        alertDialogBuilder.show();
    }

    @Override
    protected CreateLoginDetailsPresenter.CreateLoginDetailsView getView() {
        return getPresenterView();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        getComponent().injectCreateLoginDetailsActivity(this);
    }

    @Override
    protected CreateLoginDetailsPresenter createPresenter() {
        return loginDetailsPresenter;
    }

    public void navigateToRegistrationPermissionTapped(View view) {
        // Re-read here so the latest field text is sent. The country code is passed as an empty
        // string.
        password = Objects.requireNonNull(passwordField.getText()).toString();
        loginDetailsPresenter.registerUser(email, password, insurerCode, "");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final int id = buttonView.getId();
        if (id == R.id.rememberMeSwitch) {
            // Turning remember-me on stores the email; turning it off stores nothing.
            if (isChecked) {
                saveRememberedEmail(email);
            }
        } else if (id == R.id.biometricSwitch) {
            if (isChecked) {
                if (hasFingerprint) {
                    fingerprintDialog.setBiometricEnabled(isChecked);
                    // From API 23, when fingerprints are available the prompt is shown; when they
                    // are not, the flag is saved directly. Both setSavedFlag calls write the same
                    // value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (biometricChecker.isFingerprintAvailable() && isChecked) {
                            showFingerprintPrompt();
                        } else if (!biometricChecker.isFingerprintAvailable() && isChecked) {
                            loginHelper.setSavedFlag(isChecked);
                            saveBiometricPreference(isChecked);
                        } else if (biometricChecker.isFingerprintAvailable()) {

                        }
                    }
                }

                // Face devices save the flag without a prompt. On a device with both features,
                // this runs after the fingerprint branch.
                if (hasFaceId) {
                    saveBiometricPreference(isChecked);
                }
            } else {
                // Switched back off: what switching it on saved is cleared.
                saveBiometricPreference(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to the monitoring callback and then calls super.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_details);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            // The up arrow is handled as back. Other items go to super, and EXIT is reported on
            // every return and before any rethrow, so each ENTER is matched.
            if (item.getItemId() != android.R.id.home) {
                boolean handled = super.onOptionsItemSelected(item);
                com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                return handled;
            }
            onBackPressed();
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return true;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }

    public boolean isValidPassword(String password) {
        // At least 12 characters, only ASCII letters and digits, with at least one lowercase
        // letter, one uppercase letter and one digit. "Abcdefghijk1" passes, "Abcdefghij1!" fails
        // on the "!", and "abcdefghijk1" fails for lacking an uppercase letter.
        String pattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{12,}$";

        return password.matches(pattern);
    }

    @Override
    public void navigateToNextStep() {
        // Passes the cached email and password, as last set by validatePassword or the Next tap.
        navigator.navigateAfterLoginDetailsCreated(CreateLoginDetailsActivity.this, email, password);
    }

    protected CreateLoginDetailsPresenter.CreateLoginDetailsView getPresenterView() {
        return this;
    }

    @Override
    protected void onDestroy() {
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
}
