/*
 * Subclasses supply the injection and the presenter. onCreate runs the onPreCreate hook, injects
 * from the application's component, sets the layout and finds the loading indicator, then gives
 * the presenter this view. onStart, onResume, onStop and onDestroy are then forwarded to it. The
 * presenter's view calls come back as loading toggles, retry dialogs, a toast, locale changes or a
 * jump to login, which finishes this screen. Both retry buttons and restartFlow reset the
 * presenter.
 */
package com.taldeza.va.splashscreen;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.taldeza.tawVitality.R;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.analytics.AnalyticsTracker;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.utils.SecureStringStore;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.login.LoginActivity;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthPresenter;

import java.util.Locale;

/**
 * Base of the splash screen: injects itself through the application component (fields set by
 * SplashScreenInjector), shows the splash layout and drives the splash presenter through the
 * activity lifecycle, acting as its view.
 */
public abstract class InjectableActivity extends AppCompatActivity implements SplashScreenPresenter.SplashView {
    protected SecureStringStore secureStringStore;
    protected AutoSyncSHealthPresenter autoSyncPresenter;
    protected EventBus eventBus;
    protected AppConfig appConfig;
    protected LanguageSplashScreenPresenter presenter;
    protected AnalyticsTracker analytics;
    private View loadingIndicator;

    protected void onPreCreate(Bundle savedInstanceState) {
    }

    protected void onPreDestroy() {
    }

    protected abstract AppCompatActivity getInjectionHost();

    protected abstract Object getInjectionTarget();

    protected abstract void injectDependencies(ApplicationComponent applicationComponent);

    protected abstract SplashScreenPresenter getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate(savedInstanceState);
        // Injection must come before getPresenter below, because the injected fields are null
        // until it runs. The cast requires the app's Application class to be TaldeZaApplication.
        injectDependencies(((TaldeZaApplication) getApplication()).getAppComponent());
        setContentView(R.layout.activity_splash_screen);
        // showLoading, hideLoading and showVersion use this field, so they must not be called
        // before this line runs.
        loadingIndicator = findViewById(R.id.content_loading_indicator);
        // The view is set here, before onStart forwards to the presenter, so its first callbacks
        // have somewhere to go.
        getPresenter().setView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Always passes false.
        getPresenter().onResume(false);
    }

    @Override
    protected void onStop() {
        // The presenter is told before the superclass stops, and learns whether the activity is
        // finishing or only going to the background.
        getPresenter().onStop(isFinishing());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The subclass hook runs before the presenter is destroyed, while it is still usable.
        onPreDestroy();
        getPresenter().onDestroy();
        super.onDestroy();
    }

    /** Loads the app config again, as after a language change or a retry. */
    protected void restartFlow() {
        getPresenter().reset();
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the splash from the back stack, so pressing back on login does not
        // return here.
        finish();
    }

    private void showRetryDialog(int title, int message) {
        // The dialog is not cancelable, so its retry button, which restarts the flow, is the only
        // way to close it.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.AR_connection_error_button_retry_789, (dialog, which) -> restartFlow())
                .show();
    }

    private void applyLocale(Locale locale) {
        // Both the process default locale and this activity's resources are updated, so later
        // getString calls use the new locale. The configuration is copied first, so the current
        // one is not changed in place.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    @Override
    public void showVersion(String insurerColour) {
        // Tints only when the indicator is a ProgressBar. insurerColour must be a colour string
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (loadingIndicator instanceof ProgressBar) {
            ((ProgressBar) loadingIndicator).setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(insurerColour)));
        }
    }

    @Override
    public void showConnectionError() {
        showRetryDialog(R.string.connectivity_error_alert_title_44, R.string.connectivity_error_alert_message_45);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showGenericError() {
        showRetryDialog(R.string.generic_unkown_error_title_266, R.string.generic_unkown_error_message_267);
    }

    @Override
    public void showSplashImage() {
        // Makes the activity's whole content view visible.
        findViewById(android.R.id.content).setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideContent() {
        // Hides only the loading indicator.
        hideLoading();
    }

    @Override
    public void showLoginScreen() {
        openLogin();
    }

    @Override
    public void openNextScreen() {
        // Hands control back to the presenter instead of navigating from here.
        getPresenter().startSplash();
    }

    @Override
    public void showPolicyUrls(String[] policyUrls) {
    }

    @Override
    public void dismiss() {
        // Dismissing also opens login and finishes the splash.
        openLogin();
    }

    @Override
    public void showSuccess() {
        hideLoading();
    }

    @Override
    public void applyUserLocale(Locale currentLocale) {
        applyLocale(currentLocale);
    }

    @Override
    public void applySystemLocale(Locale currentLocale) {
        applyLocale(currentLocale);
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the indicator's space in the layout, so the content around it does not
        // shift.
        loadingIndicator.setVisibility(View.INVISIBLE);
    }
}
