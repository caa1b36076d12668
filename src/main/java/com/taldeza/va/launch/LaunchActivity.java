/*
 * Gates startup on a device check. onCreate asks RootDetector.checkDeviceIntegrity for a verdict,
 * and the callback either shows the splash layout and opens the landing screen, or logs, calls
 * wipeApplication and shows a dialog that closes the activity. Both outcomes switch to the UI
 * thread before touching views. Every lifecycle override reports to the Dynatrace callback before
 * calling super.
 */
package com.taldeza.va.launch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.base.utils.RootDetector;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.support.AppLog;

public class LaunchActivity extends AppCompatActivity {
    /**
     * Assigned from outside this class, for example by LaunchInjector.setPushNotifier.
     */
    protected InAppPreferences pushNotifier;
    /**
     * Of type com.taldeza.va.ActivityNavigator, because the single-type import takes precedence
     * over the same-named interface in this package. It is assigned from outside, for example by
     * LaunchInjector.setPresenter, and must be set before startSplash calls it.
     */
    public ActivityNavigator presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // The verdict arrives through the callback, and views are set up only once it reports.
        RootDetector.checkDeviceIntegrity(this, passes -> handleDeviceValidity(passes));
    }

    /**
     * true leads to the splash screen; false logs, wipes and then shows the blocking dialog, in
     * that order.
     */
    private void handleDeviceValidity(boolean result) {
        if (result) {
            proceedToLaunch();
        } else {
            AppLog.logError(LaunchActivity.class.getSimpleName(), "Device is not valid");
            getApp().wipeApplication();
            showDeviceError();
        }
    }

    private void startSplash() {
        // Injection runs first, so presenter can be set by the time this method calls
        // openLandingScreen on it.
        getRepository().injectLaunchActivity(this);

        setContentView(R.layout.activity_splash_screen);

        // INVISIBLE hides the indicator but keeps its space in the layout.
        findViewById(R.id.content_loading_indicator).setVisibility(View.INVISIBLE);
        presenter.openLandingScreen(this);
    }

    private ApplicationComponent getRepository() {
        return getApp().getAppComponent();
    }

    private TaldeZaApplication getApp() {
        return (TaldeZaApplication) getApplication();
    }

    /**
     * Matches the parameters of DialogInterface.OnClickListener; both are ignored, and the
     * activity is finished.
     */
    private void closeOnDismiss(DialogInterface dialog, int which) { finish(); }

    private void showDeviceNotAllowed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.App_Device_not_allowed_message_3930);
        builder.setPositiveButton(R.string.App_Device_not_allowed_ok_3931, (dialog, which) -> closeOnDismiss(dialog, which));

        Dialog notification = builder.create();
        // Non-cancelable, so back presses and outside touches do not dismiss it; the positive
        // button, which finishes the activity, is the only way out.
        notification.setCancelable(false);
        notification.show();
    }

    private void proceedToLaunch() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise. This lets the checkDeviceIntegrity callback arrive on any thread while
        // setContentView still runs on the UI thread.
        runOnUiThread(() -> startSplash());
    }

    private void showDeviceError() {
        runOnUiThread(() -> showDeviceNotAllowed());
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
