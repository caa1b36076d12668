/*
 * Shows a reset-password form prefilled from the EMAIL_Address intent extra and forwards each tap
 * on submit, with the field's current text, to the injected ForgotPasswordPresenter. In onCreate
 * the activity binds itself as the presenter's view, and it then passes each lifecycle step
 * (created, resumed, paused, destroyed) on to it. The presenter answers through the View
 * callbacks, which swap a progress indicator for a single message line.
 */
package com.taldeza.va.forgotpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;

/**
 * Asks for the member's email address and requests a password-reset email, showing whether it
 * was sent.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordPresenter.View {
    public static final String EXTRA_EMAIL = "EMAIL_Address";
    ForgotPasswordPresenter presenter;
    EventBus eventBus;
    private EditText emailField;
    private TextView messageView;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the click listener and the presenter calls below all
        // use the presenter field.
        getComponent().injectForgotPasswordActivity(this);
        setContentView(R.layout.activity_forgot_password);
        emailField = findViewById(R.id.forgot_password_email);
        messageView = findViewById(R.id.forgot_password_message);
        progress = findViewById(R.id.forgot_password_progress);
        Button submit = findViewById(R.id.forgot_password_submit);
        // If the extra is missing, getStringExtra gives null and the field stays empty.
        emailField.setText(getIntent().getStringExtra(EXTRA_EMAIL));
        submit.setOnClickListener(v -> presenter.requestPasswordReset(emailField.getText().toString()));
        presenter.setView(this);
        // True only on a first creation; false when the activity is rebuilt from saved state, for
        // example after a rotation.
        presenter.onViewCreated(savedInstanceState == null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewStarted();
    }

    @Override
    protected void onPause() {
        // The presenter learns whether this pause is only a configuration change, and it learns
        // this before the superclass pause runs.
        presenter.onViewPaused(isChangingConfigurations());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.onViewDestroyed();
        super.onDestroy();
    }

    /** Results arrive on the request thread; the views are changed on the UI thread. */
    private void showMessage(int message) {
        runOnUiThread(() -> {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showProgress() {
        // Hides any earlier result so that only the spinner shows while a request runs.
        messageView.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordResetSent() {
        showMessage(R.string.forgot_password_sent_message);
    }

    @Override
    public void hideProgress() {
        runOnUiThread(() -> progress.setVisibility(View.GONE));
    }

    @Override
    public void showInvalidUsernameError() {
        showMessage(R.string.forgot_password_email_not_registered_alert_message_57);
    }

    @Override
    public void showGenericError() {
        showMessage(R.string.login_error_generic_message_2259);
    }

    @Override
    public void showPrefilledCredentials(String userId, String password) {
        // Only the user id goes into the email field; this screen does nothing with the password
        // argument.
        emailField.setText(userId);
    }
}
