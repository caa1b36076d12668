/*
 * Shows the registration permissions screen: a terms checkbox that gates the activate button,
 * tappable links to the terms and the privacy policy, and four switches for notifications, email,
 * performance and crash reporting. Every checkbox, switch and link handler first marks onboarding
 * as completed. Only the email switch goes through the presenter; the others act locally on
 * preferences or settings. appState, pushSettings and presenter are assigned by
 * PermissionActivityInjector's setters, and appState must be set before onCreate calls bindViews.
 */
package com.taldeza.va.registration.permission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.support.VaLog;

public class PermissionActivity extends PresentedActivity implements PermissionPresenter.PermissionView {
    private MaterialButton activateButton;
    private AppCompatTextView emailDescriptionText;
    private AppCompatCheckBox termsConditionsCheckBox;
    protected AppPreferences appState;
    InAppPreferences pushSettings;
    PermissionPresenter presenter;
    private AppCompatTextView termsConditionText;
    private AppCompatTextView privacyPolicyText;
    private SwitchCompat notificationSwitch,emailSwitch,performanceSwitch,crashSwitch;
    /**
     * Starts empty and is replaced in bindViews by the intent extra, which is null when that extra
     * is absent; the same holds for password.
     */
    private String email = "";
    private String password = "";

    private void bindViews() {
        activateButton = (MaterialButton) findViewById(R.id.activateBtn);
        emailDescriptionText = (AppCompatTextView) findViewById(R.id.emailDescTV);

        termsConditionText = (AppCompatTextView) findViewById(R.id.termsConditionTV);
        privacyPolicyText = (AppCompatTextView) findViewById(R.id.privacyPolicyTV);

        termsConditionsCheckBox = (AppCompatCheckBox) findViewById(R.id.termsConditionsCB);

        notificationSwitch = (SwitchCompat) findViewById(R.id.notificationSwitch);
        emailSwitch = (SwitchCompat) findViewById(R.id.emailSwitch);
        performanceSwitch = (SwitchCompat) findViewById(R.id.performanceSwitch);
        crashSwitch = (SwitchCompat) findViewById(R.id.crashSwitch);

        // The email and password are only carried through to navigateToRegistrationSuccessTapped.
        if (getIntent() != null) {
            email = getIntent().getStringExtra("EMAIL_Address");
            password = getIntent().getStringExtra("PASSWORD");
        }

        // The description embeds the communication email from AppPreferences, not the email extra
        // read just above.
        emailDescriptionText.setText(getResources().getString(R.string.Settings_email_communication_985,appState.getCommunicationEmail()));


        // Both parts get a trailing space, so the combined text, and the link, end with a space.
        String termsAndCondition = getResources().getString(R.string.Registration_terms_and_conditions_5527)+" ";
        String termsAndCondition2 = getResources().getString(R.string.Registration_terms_and_conditions_5643)+" ";
        String termsAndConditionStr = termsAndCondition+termsAndCondition2;
        Spannable spannableTermsCondition = new SpannableString(termsAndConditionStr);
        // The span starts right after the first part and covers the second part with its trailing
        // space; for example, with a first part of 10 characters and a second of 12 (spaces
        // included), it covers 10 to 22. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge outside the link.
        spannableTermsCondition.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                appState.setOnboardingCompleted();
                navigator.showTermsAndConditions(PermissionActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true); // set to false to remove underline
            }
        }, termsAndCondition.length(), termsAndCondition.length() + termsAndCondition2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsConditionText.setText(spannableTermsCondition);
        // Without LinkMovementMethod, taps on a ClickableSpan are not passed to onClick; the
        // transparent highlight hides the colour shown while a link is pressed.
        termsConditionText.setMovementMethod(LinkMovementMethod.getInstance());
        termsConditionText.setHighlightColor(Color.TRANSPARENT);
        String privacyPolicy1 = getResources().getString(R.string.Registration_and_5644)+" ";
        String privacyPolicyStr = getResources().getString(R.string.Registration_privacy_policy_5645);
        String privacyPolicyFinalStr = privacyPolicy1+privacyPolicyStr;
        Spannable spannableStrPrivacyPolicy = new SpannableString(privacyPolicyFinalStr);
        // Only the policy text is clickable and no space follows it; for example, a 3-character
        // joining word plus its space puts the link start at 4, running for the policy text's
        // length.
        spannableStrPrivacyPolicy.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                appState.setOnboardingCompleted();
                navigator.showPrivacyPolicy(PermissionActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true); // set to false to remove underline
            }
        }, privacyPolicy1.length(), privacyPolicy1.length()+privacyPolicyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyPolicyText.setText(spannableStrPrivacyPolicy);
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyText.setHighlightColor(Color.TRANSPARENT);

        termsConditionsCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> onTermsChecked(compoundButton,checked));

        notificationSwitch.setOnCheckedChangeListener((checkbox,b) -> onNotificationSwitchChanged(checkbox,b));
        emailSwitch.setOnCheckedChangeListener((checkbox,b) -> onEmailSwitchChanged(checkbox,b));
        performanceSwitch.setOnCheckedChangeListener((checkbox,b) -> onPerformanceSwitchChanged(checkbox,b));
        crashSwitch.setOnCheckedChangeListener((checkbox,b) -> onCrashSwitchChanged(checkbox,b));


    }

    /**
     * The activate button is enabled only while the box is checked; checking also records terms
     * acceptance, while unchecking disables the button but does not clear that record.
     */
    private void onTermsChecked(CompoundButton compoundButton, boolean checked) {
        appState.setOnboardingCompleted();
        if(checked){
            pushSettings.setTermsAccepted(true);
            activateButton.setEnabled(true);
        }else{
            activateButton.setEnabled(false);
        }
    }

    /**
     * Switching on opens the system app-details settings page for this package in a new task kept
     * out of history and recents; switching off does nothing, and the switch state is not saved
     * here.
     */
    private void onNotificationSwitchChanged(CompoundButton checkbox, boolean checked){
        appState.setOnboardingCompleted();
        if(checked){
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }
    }
    /**
     * Forwards the switch state unchanged to the presenter; both branches pass the same value as
     * checked.
     */
    private void onEmailSwitchChanged(CompoundButton checkbox, boolean checked){
        appState.setOnboardingCompleted();
        if(checked){
            presenter.setPermission(true);
        }else{
            presenter.setPermission(false);
        }

    }

    /**
     * Only switching on has an effect, setting the first-run flag; switching off leaves it as it
     * was.
     */
    private void onPerformanceSwitchChanged(CompoundButton checkbox, boolean checked){
        appState.setOnboardingCompleted();
        if(checked){
            appState.setFirstRunDone(true);
        }
    }

    /**
     * Switching on initialises VaLog with the app context and true and sets the stored flag;
     * switching off leaves both unchanged.
     */
    private void onCrashSwitchChanged(CompoundButton checkbox, boolean checked){
        appState.setOnboardingCompleted();
        if(checked){
            VaLog.init(appState.getContext(),true);
            appState.setStoredFlag(true);
        }
    }

    @Override
    public void onPermissionSet() {

    }
    /**
     * The try-again button has an empty handler, so both buttons only close the dialog.
     */
    @Override
    public void showConnectionError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.connectivity_error_alert_title_44));
        builder.setMessage(getString(R.string.connectivity_error_alert_message_45));
        final String yes = getString(R.string.try_again_button_title_43);
        final String cancel = getString(R.string.cancel_button_title_24);
        builder.setPositiveButton(yes, (dialog, which) -> {
        });
        builder.setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void showGenericError() {
        // Uses the AndroidX AlertDialog, unlike showConnectionError, with a single button that
        // closes the dialog.
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        alertDialog.setTitle(getString(R.string.alert_error_message_269));
        alertDialog.setMessage(getString(R.string.login_error_generic_message_2259));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,getString(R.string.try_again_button_title_43),(dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }
    @Override
    protected Object getView() {
        return getPermissionView();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // Injects through getComponent() rather than the passed applicationComponent.
        getComponent().injectPermissionActivity(this);
    }

    @Override
    protected PermissionPresenter createPresenter() {
        // Returns the injected presenter instead of building one, so injection must have run
        // before this is called.
        return presenter;
    }

    public void navigateToRegistrationSuccessTapped(View view) {
        // Passes on the email and password from the starting intent.
        navigator.navigateToRegistrationSuccess(this,email,password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, since findViewById searches the content view.
        setContentView(R.layout.activity_register_establish_permission);
        bindViews();
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        getActionBarWithTitle(getResources().getString(R.string.Registration_establishment_permissions_5522)).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts exactly like back.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Protected hook returning this; getView goes through it, so a subclass can supply a different
     * view.
     */
    protected com.taldeza.va.registration.permission.PermissionPresenter.PermissionView getPermissionView() {
        return this;
    }
}
