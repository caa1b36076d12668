package com.taldeza.va.settings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.v2.form.Password;

import java.util.regex.Pattern;

/**
 * Abstract change-password screen. Done starts disabled. Leaving any field empty disables it
 * again, and only the new and confirm fields re-enable it.
 */
public abstract class ChangePasswordActivity extends PresentedActivity implements ChangePasswordContract.ChangePasswordView, EventListener<AlertDialogFragment.DismissedEvent> {
    /**
     * Assigned only in submitPasswordChange. showGenericError reads it, so the error paths expect
     * a submission to have happened first.
     */
    String currentPasswordText;
    ChangePasswordContract presenter;
    EventBus eventBus;
    AppPreferences passwordInteractor;
    AppConfigRepository appConfigRepository;
    protected TextView currentPasswordField;
    protected TextView newPasswordField;
    protected TextView confirmPasswordField;
    private TextView notMatchWarning;
    private TextView newPasswordWarning;
    private ImageView currentPasswordIcon;
    private ImageView confirmPasswordIcon;
    private ImageView newPasswordIcon;
    private TextInputLayout currentPasswordLayout;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout confirmPasswordLayout;
    private MenuItem doneMenuItem;
    private int primaryColor;
    private int accentColor;

    /**
     * Each handler checks the view id before casting. This one never re-enables Done; it only
     * disables it when the field is left empty.
     */
    private void updateCurrentPasswordFocus(View v, boolean hasFocus) {
        if (v.getId() == R.id.current_password) {
            CharSequence text = ((TextView) v).getText();
            int layoutToggleDrawable = -1;
            if (!hasFocus && StringUtils.isEmpty(text)) {
                currentPasswordIcon
                        .setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.password_inactive));
                layoutToggleDrawable = R.drawable.password_visible_toggle_not_focused;
                doneMenuItem.setEnabled(false);
            } else {
                currentPasswordIcon
                        .setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.password_active));
                layoutToggleDrawable = R.drawable.password_visible_toggle_focused;
            }
            currentPasswordLayout.setPasswordVisibilityToggleDrawable(layoutToggleDrawable);
        }
    }

    /**
     * Focusing, or leaving with text, resets the hint to the grey placeholder and enables Done if
     * the field has text.
     */
    private void updateNewPasswordFocus(View v, boolean hasFocus) {
        if (v.getId() == R.id.new_password) {
            CharSequence text = ((TextView) v).getText();
            int layoutToggleDrawable = -1;
            if (!hasFocus && StringUtils.isEmpty(text)) {
                newPasswordIcon
                        .setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.password_inactive));
                layoutToggleDrawable = R.drawable.password_visible_toggle_not_focused;
                doneMenuItem.setEnabled(false);
            } else {
                newPasswordIcon
                        .setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.password_active));
                layoutToggleDrawable = R.drawable.password_visible_toggle_focused;

                newPasswordWarning.setText(getString(R.string.Settings_change_password_2_placeholder_998));
                newPasswordWarning.setTextColor(ContextCompat.getColor(this, R.color.light_disabled_38));
                if (newPasswordField.getText().length() > 0) {
                    doneMenuItem.setEnabled(true);
                }
            }
            newPasswordLayout.setPasswordVisibilityToggleDrawable(layoutToggleDrawable);

            // Runs after the reset above, so on blur an invalid password ends with the red
            // footnote from showNewPasswordEmpty.
            if (!hasFocus) {
                if (!new Password(newPasswordField.getText().toString()).isValidFormat()) {
                    showNewPasswordEmpty();
                }
            }
        }
    }

    /**
     * Focusing, or leaving with text, hides the mismatch warning with GONE. clearInputs uses
     * INVISIBLE instead, which keeps the warning's space.
     */
    private void updateConfirmPasswordFocus(View v, boolean hasFocus) {
        if (v.getId() == R.id.confirm_password) {
            CharSequence text = ((TextView) v).getText();
            int layoutToggleDrawable = -1;
            if (!hasFocus && StringUtils.isEmpty(text)) {
                confirmPasswordIcon
                        .setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.confirm_inactive));
                layoutToggleDrawable = R.drawable.password_visible_toggle_not_focused;
                doneMenuItem.setEnabled(false);
            } else {
                confirmPasswordIcon
                        .setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.confirm_active));
                layoutToggleDrawable = R.drawable.password_visible_toggle_focused;
                notMatchWarning.setVisibility(View.GONE);
                if (confirmPasswordField.getText().length() > 0) {
                    doneMenuItem.setEnabled(true);
                }
            }
            confirmPasswordLayout.setPasswordVisibilityToggleDrawable(layoutToggleDrawable);
        }
    }

    /**
     * Picks one of three dialogs from the current password text alone. "12345678" equals both its
     * lower- and upper-case forms, so the footnote dialog shows. "Abcdefg1" fails the 12-character
     * pattern, so the special-characters dialog shows. "Abcdefgh1234" reaches
     * showIncorrectPasswordDialog.
     */
    @Override
    public void showGenericError() {

        boolean validCharacters = true;

        boolean lengthGreaterSeven = true;
        // False when the text has no case mix (it equals its lower- or upper-case form) or is
        // shorter than 7.
        if (currentPasswordText.equals((currentPasswordText.toLowerCase())) || currentPasswordText.equals(currentPasswordText.toUpperCase()) || currentPasswordText.length() < 7) {
            lengthGreaterSeven = false;
        }
        // Needs a lower-case letter, an upper-case letter and a digit, uses letters and digits
        // only, and is at least 12 long.
        if (!currentPasswordText.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{12,}$")) {
            validCharacters = false;
        }
        if (!lengthGreaterSeven) {
            AlertDialogFragment
                    .newInstance("INCORRECT_EXISTING_PASSWORD", getResources().getString(R.string.Settings_alert_unable_to_change_password_title_1162), getResources().getString(R.string.registration_password_field_footnote_29), null, null,
                            getResources().getString(R.string.ok_button_title_40))
                    .show(getSupportFragmentManager(), "INCORRECT_EXISTING_PASSWORD");
        } else if (!validCharacters) {
            AlertDialogFragment
                    .newInstance("INCORRECT_EXISTING_PASSWORD", getResources().getString(R.string.Settings_alert_unable_to_change_password_title_1162), getResources().getString(R.string.settings_no_special_characters_validation_message_1166), null, null,
                            getResources().getString(R.string.ok_button_title_40))
                    .show(getSupportFragmentManager(), "INCORRECT_EXISTING_PASSWORD");
        } else {
            showIncorrectPasswordDialog();
        }
    }

    /**
     * A locked account gets the same dialogs as a generic error.
     */
    @Override
    public void showAccountLocked() {
        showGenericError();
    }

    @Override
    public void showConfirmPasswordEmpty() {
        Drawable emptyDrawable = ContextCompat.getDrawable(this, R.drawable.confirm_password_24);
        confirmPasswordIcon.setImageDrawable(emptyDrawable);
        notMatchWarning.setText(getString(R.string.registration_password_field_footnote_29));
        notMatchWarning.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordChanged(String s) {
        passwordInteractor.setEmailHash(s);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The content view must be set before bindViews looks up the fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        initActionBar().setDisplayHomeAsUpEnabled(true);
        // The title and close icon are set only on first creation.
        if (savedInstanceState == null) {
            setToolbarTitle(getString(R.string.Settings_security_change_password_title_827));
            showCloseIcon();
        }
        Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{12,}$");
        bindViews();
        setFocusListeners();

        // Injection happens here rather than in injectComponent, so appConfigRepository is usable
        // only after this line.
        getComponent().injectBaseDialogItem(this);
        // Color.parseColor throws IllegalArgumentException if a configured colour string cannot be
        // parsed.
        primaryColor = Color.parseColor(appConfigRepository.getInsurerColour());

        accentColor = Color.parseColor(appConfigRepository.getInsurerColourHex());

        setToolbarColor(primaryColor);
        setStatusBarColor(accentColor);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected Object getView() {
        getPasswordChangeListener();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        navigator.getUserPreferencesInjector().injectSettings(this);
    }

    /**
     * Dismissed-dialog events are received only between afterResume and beforePause.
     */
    @Override
    protected void beforePause() {
        super.beforePause();
        eventBus.unsubscribe(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        eventBus.subscribe(AlertDialogFragment.DismissedEvent.class, this);
    }

    /**
     * Repeated authentication failures also go through the generic error dialogs.
     */
    @Override
    public void showSuccessiveAuthError() {
        showGenericError();
    }

    public void setFocusListeners() {
        currentPasswordField.setOnFocusChangeListener((v, hasFocus) -> updateCurrentPasswordFocus(v, hasFocus));
        newPasswordField.setOnFocusChangeListener((v, hasFocus) -> updateNewPasswordFocus(v, hasFocus));
        confirmPasswordField.setOnFocusChangeListener((v, hasFocus) -> updateConfirmPasswordFocus(v, hasFocus));
    }

    @Override
    protected ChangePasswordContract createPresenter() {
        return presenter;
    }

    /**
     * doneMenuItem is assigned only here. The focus handlers dereference it, so they expect the
     * menu to exist.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        doneMenuItem = menu.findItem(R.id.action_menu);
        doneMenuItem.setEnabled(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        // The closing Callback call is in finally, so it runs on every return path.
        try {
            switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_menu:
                submitPasswordChange();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_EXIT();
        }
    }

    /**
     * Only hides the mismatch warning; the field contents stay as typed.
     */
    @Override
    public void clearInputs() {
        notMatchWarning.setVisibility(View.INVISIBLE);
    }

    public void bindViews() {
        currentPasswordField = findViewById(R.id.current_password);
        newPasswordField = findViewById(R.id.new_password);
        confirmPasswordField = findViewById(R.id.confirm_password);
        notMatchWarning = findViewById(R.id.not_match_warning);
        confirmPasswordIcon = findViewById(R.id.confirm_password_icon);
        newPasswordIcon = findViewById(R.id.new_password_icon);
        currentPasswordIcon = findViewById(R.id.current_password_icon);
        newPasswordWarning = findViewById(R.id.warning_new_password);
        currentPasswordLayout = findViewById(R.id.current_password_layout);
        newPasswordLayout = findViewById(R.id.new_password_layout);
        confirmPasswordLayout = findViewById(R.id.confirm_password_layout);
    }

    /**
     * All three dialogs share the same id and tag.
     */
    protected void showIncorrectPasswordDialog() {
        AlertDialogFragment
                .newInstance("INCORRECT_EXISTING_PASSWORD", getResources().getString(R.string.Settings_alert_unable_to_change_password_title_1162), getResources().getString(R.string.settings_alert_change_password_incorrect_message_2386), null, null,
                        getResources().getString(R.string.ok_button_title_40))
                .show(getSupportFragmentManager(), "INCORRECT_EXISTING_PASSWORD");
    }

    @Override
    public void showSuccessScreen() {
        navigator.navigateAfterPasswordChanged(this);
    }

    public void submitPasswordChange() {
        // Kept for showGenericError, which inspects it after a failed attempt.
        currentPasswordText = currentPasswordField.getText().toString();
        String newPasswordText = newPasswordField.getText().toString();
        String confirmPasswordText = confirmPasswordField.getText().toString();
        // createPresenter returns the injected field, so injectPresenter must have run first.
        createPresenter().changePassword(currentPasswordText, newPasswordText, confirmPasswordText);
    }

    @Override
    public void showNewPasswordEmpty() {

        Drawable errorDrawable = ContextCompat.getDrawable(this, R.drawable.confirm_password_24);
        newPasswordIcon.setImageDrawable(errorDrawable);
        newPasswordWarning.setText(getString(R.string.registration_password_field_footnote_29));
        newPasswordWarning.setTextColor(ContextCompat.getColor(this, R.color.crimson_red));
    }

    @Override
    public void showPasswordsMismatch() {
        Drawable errorDrawable = ContextCompat.getDrawable(this, R.drawable.confirm_password_24);
        confirmPasswordIcon.setImageDrawable(errorDrawable);
        notMatchWarning.setText(getString(R.string.registration_mismatched_password_footnote_error_1137));
        notMatchWarning.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
    }

    protected ChangePasswordContract.ChangePasswordView getPasswordChangeListener() {
        return this;
    }
}
