/*
 * Base screen shown when login is restricted. It inflates the layout, tints both buttons with the
 * insurer colour from `AppConfigRepository`, and hands button clicks to the injected
 * `DateEntryPresenter`: `handleLogout` goes to `onContinue` and `navigateToVitalityLink` goes to
 * `onCancel`. The presenter answers through the `DateEntryView` methods: `showDate` fills the
 * message text, `showNextScreen` moves on, and `showPreviousScreen` asks for logout confirmation
 * in a dialog. The `@Inject` fields are written through `injectComponent`, and `createPresenter`
 * returns that injected presenter rather than building a new one.
 */
package com.taldeza.va.loginrestriction.view;

import com.taldeza.va.registration.otp.VoucherNavigator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.dateentry.DateEntryPresenter;
import com.taldeza.va.dateentry.DateEntryView;

import javax.inject.Inject;

public abstract class LoginRestrictionBaseActivity extends PresentedActivity implements DateEntryView {
    protected TextView codeContentView;
    @Inject AppConfigRepository appConfigRepository;
    @Inject UserProfileStore userSession;
    @Inject DateEntryPresenter dateEntryPresenter;
    Button loginCodeButton;
    Button learnAboutVitalityButton;
    private void confirmLogout(DialogInterface dialog, int id) {
        VoucherNavigator.logout();
    }

    @Override
    public void showDate(String date) {
        // The format arguments fill the string resource in order: the date passed in by the caller
        // first, then the refresh token read from `userSession`.
        codeContentView.setText(getString(R.string.login_login_restriction_general_error_message_2262, date, userSession.getRefreshToken()));
    }

    @Override
     protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_restriction);
        findViewById(R.id.activity_login_restriction_code);
        loginCodeButton = findViewById(R.id.login_restriction_code_button);
        learnAboutVitalityButton = findViewById(R.id.learn_about_vitality_button);
        // `Color.parseColor` throws `IllegalArgumentException` when the insurer colour string is
        // not a parseable colour, so a bad config value fails here during view setup.
        loginCodeButton.setTextColor(Color.parseColor(appConfigRepository.getInsurerColour()));
        learnAboutVitalityButton.setTextColor(Color.parseColor(appConfigRepository.getInsurerColour()));

        // `showDate` writes to `codeContentView`, so it must not run before `initViews` has
        // assigned this field.
        codeContentView = findViewById(R.id.txt_login_restriction_code_content);
    }

    @Override
    protected Object getView() {
        return getViewContract();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectLoginRestrictionScreen(this);
    }

    /**
     * Takes a `View` so it fits a click-handler signature; the view itself is not read.
     */
    public void handleLogout(View view) {
        dateEntryPresenter.onContinue();
    }

    /**
     * Must be called after the dialog is shown, because `AlertDialog.getButton` returns null until
     * then and the `setTextColor` calls would throw.
     */
    protected AlertDialog applyButtonColors(AlertDialog d, String color) {
        d.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(color));
        d.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(color));
        return d;
    }

    @Override
    public void showNextScreen() {
        VoucherNavigator.navigateToNextScreen(this);
    }


    @Override
    protected DateEntryPresenter createPresenter() {
        return dateEntryPresenter;
    }

    /**
     * Subclasses can override this to hand `getView` a different `DateEntryView` than the activity
     * itself.
     */
    protected DateEntryView getViewContract() {
        return this;
    }

    public void navigateToVitalityLink(View view) {
        dateEntryPresenter.onCancel();
    }

    @Override
    public void showPreviousScreen() {
        // Only the positive button logs out; the negative button has a null listener, so pressing
        // it just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.Settings_alert_logout_message_910)
                .setPositiveButton(R.string.Settings_alert_logout_title_909, this::confirmLogout)
                .setNegativeButton(R.string.cancel_button_title_24, null);
        AlertDialog d = builder.create();
        d.show();
        applyButtonColors(d, appConfigRepository.getInsurerColour());
    }
}
