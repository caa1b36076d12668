/*
 * Drives a login screen as the view side of LoginPresenter. onCreate injects dependencies and
 * attaches this view before starting the presenter. onViewCreated then binds the widgets and
 * forwards each edit, check change and click to the presenter, which answers through the LoginView
 * callbacks that switch the progress indicator, error text and submit button. Subclasses supply
 * injection and routeToNextScreen, which can use the protected helpers to sign in from intent
 * extras, prefill a remembered user or clear the user name. On success, control passes to the
 * navigator's onboarding and the host activity finishes.
 */
package com.taldeza.va.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.base.BaseScreenFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.forgotpassword.ForgotPasswordActivity;

/**
 * The login form: user name, password, remember me, the register ("not you") button and the
 * forgotten-password link. It is the presenter's view; a successful login goes on through the
 * navigator (terms, walkthrough or home).
 */
public abstract class BaseLoginFragment extends BaseScreenFragment implements LoginPresenter.LoginView {
    /**
     * Set by the subclass's inject; onCreate calls attachView on it immediately afterwards, so
     * inject must assign it.
     */
    protected LoginPresenter presenter;
    protected ActivityNavigator navigator;
    protected EditText usernameField;
    protected EditText passwordField;
    protected Button loginButton;
    protected CheckBox rememberMeButton;
    private Button submitButton;
    private TextView errorView;
    private View progress;

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract void routeToNextScreen();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the next line, which dereferences presenter.
        inject(((TaldeZaApplication) requireActivity().getApplication()).getAppComponent());
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        usernameField = view.findViewById(R.id.login_username);
        passwordField = view.findViewById(R.id.login_password);
        loginButton = view.findViewById(R.id.login_register_button);
        rememberMeButton = view.findViewById(R.id.login_remember_me);
        submitButton = view.findViewById(R.id.login_submit);
        errorView = view.findViewById(R.id.login_error);
        progress = view.findViewById(R.id.login_progress);
        TextView forgotPassword = view.findViewById(R.id.login_forgot_password);
        forgotPassword.setText(presenter.getForgotPasswordLink());
        // Hands over whatever is typed in the user name field as the email extra, which is an
        // empty string if nothing was typed.
        forgotPassword.setOnClickListener(v -> startActivity(new Intent(requireContext(), ForgotPasswordActivity.class)
                .putExtra(ForgotPasswordActivity.EXTRA_EMAIL, usernameField.getText().toString())));
        // Each watcher passes the full field text after every change, not just the edited part.
        usernameField.addTextChangedListener(watcher(text -> presenter.setUsername(text)));
        passwordField.addTextChangedListener(watcher(text -> presenter.setPassword(text)));
        rememberMeButton.setChecked(presenter.isRememberMeEnabled());
        rememberMeButton.setOnCheckedChangeListener((button, checked) -> presenter.setRememberMe(checked));
        submitButton.setOnClickListener(v -> presenter.onLoginClicked());
        // Submit starts disabled; the presenter can enable it later through setSubmitEnabled.
        setSubmitEnabled(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the fields that autoLogin and prefillRememberedUser write
        // to are already bound.
        routeToNextScreen();
    }

    @Override
    protected void onShow() {
        presenter.onResume();
    }

    @Override
    protected void onHide() {
        // Passes whether the activity is finishing, so the presenter can tell a final teardown
        // from a screen that is only hidden.
        presenter.pause(requireActivity().isFinishing());
    }

    private interface TextChange {
        void onChange(String text);
    }

    /**
     * Adapts the one-method callback to TextWatcher; only afterTextChanged does any work.
     */
    private static TextWatcher watcher(TextChange change) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                change.onChange(s.toString());
            }
        };
    }

    protected boolean canRouteToNextScreen() {
        // isAdded is checked first because requireActivity throws when the fragment is not
        // attached, and the && short-circuits.
        return isAdded() && !requireActivity().isFinishing();
    }

    /** True when the host was handed credentials to sign in with. */
    protected boolean canAutoLogin() {
        // Only the password extra is checked; if the user name extra is missing, getStringExtra
        // returns null and the field is left empty.
        return requireActivity().getIntent().hasExtra(LoginActivity.EXTRA_PASSWORD);
    }

    protected void autoLogin() {
        Intent intent = requireActivity().getIntent();
        usernameField.setText(intent.getStringExtra(LoginActivity.EXTRA_USERNAME));
        passwordField.setText(intent.getStringExtra(LoginActivity.EXTRA_PASSWORD));
        // Hides any old error and disables submit before the request starts. The presenter gets
        // the field contents rather than the raw extras.
        showLoading();
        presenter.login(usernameField.getText(), passwordField.getText());
    }

    protected void prefillRememberedUser() {
        usernameField.setText(presenter.getRememberedUsername());
        // Upper-cased with the default locale.
        loginButton.setText(getString(R.string.login_remember_me_not_you_button_title_60).toUpperCase());
        rememberMeButton.setVisibility(View.VISIBLE);
        passwordField.requestFocus();
    }

    protected void resetRememberedUser() {
        usernameField.setText("");
        usernameField.requestFocus();
    }

    private void showError(int message) {
        // Clears the progress indicator first, so an error never shows alongside it and submit is
        // re-evaluated.
        hideLoading();
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        submitButton.setEnabled(isEnabled);
    }

    @Override
    public void showUsernameChanged() {
        loginButton.setText(getString(R.string.login_register_button_title_23));
    }

    @Override
    public void showSuccess() {
        hideLoading();
        // Finishing after onboarding starts removes the login screen, so Back does not return to
        // it.
        navigator.startOnboarding(requireActivity());
        requireActivity().finish();
    }

    @Override
    public void showLoading() {
        errorView.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // Stops a second submit while a request is running.
        submitButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
        // Re-reads the validator instead of simply enabling submit, so an incomplete form stays
        // disabled after a failed attempt.
        submitButton.setEnabled(presenter.getLoginValidator().isLoginEnabled());
    }

    @Override
    public void showIncorrectCredentials() {
        showError(R.string.login_incorrect_credentials_message);
    }

    @Override
    public void showConnectionError() {
        showError(R.string.connectivity_error_alert_message_45);
    }

    @Override
    public void showAccountLocked() {
        showError(R.string.login_account_locked_message);
    }

    @Override
    public void showGenericError() {
        showError(R.string.login_error_generic_message_2259);
    }

    @Override
    public void showLoginFailure() {
        showError(R.string.login_repeated_failure_message);
    }

    @Override
    public void disableSubmit() {
        submitButton.setEnabled(false);
    }

    @Override
    public void showNextStep() {
        passwordField.requestFocus();
    }
}
