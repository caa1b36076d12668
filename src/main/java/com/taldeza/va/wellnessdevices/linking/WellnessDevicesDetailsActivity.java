/*
 * A general wellness-device details screen that hands delinking to the controller. It reports sync
 * and delink events to the controller with the device name as metadata. Google Fit linking starts
 * only while the reminders preference is off. Dependency injection here goes only through
 * injectLinkingScreen and does not call the base injectDependencies. Each lifecycle override
 * reports to the Dynatrace agent callback before calling super.
 */
package com.taldeza.va.wellnessdevices.linking;

import android.os.Bundle;

import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;

public class WellnessDevicesDetailsActivity extends BaseDeviceActivity {
    @Override
    protected void onGoogleFitSetup() {
        // When reminders are on, setup does nothing; otherwise this activity is passed as both
        // arguments to linkGoogleFit.
        if (!appPreferences.isRemindersOn()) {
            googleFitDataAccess.linkGoogleFit(this, this);
        }
    }

    @Override
    protected void onDelinkClicked() {
        // The delink event is processed once the delink completes (showDelinkedState, onDisconnected).
        controller.onDelinkRequested();
    }

    @Override
    protected void injectDependencies(ApplicationComponent injector) {
        // super.injectDependencies is not called, so only what injectLinkingScreen sets is filled
        // on this screen.
        activityComponent.getWellnessDevicesInjector().injectLinkingScreen(this);
    }

    /**
     * The branches differ only in the name sent. A name that matches a known constant ignoring
     * case is sent in the constant's own spelling, and any other name is sent as stored. For
     * example, a device name that differs from SamsungHealthContent.NAME only in letter case sends
     * the constant. getName() must not return null.
     */
    @Override
    protected void processSyncEvent() {
        if (controller.getDevice().getName().equalsIgnoreCase(SamsungHealthContent.NAME)) {
            controller.processEventWithMetadata(45, 3, SamsungHealthContent.NAME);
        } else if (controller.getDevice().getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            controller.processEventWithMetadata(45, 3, GoogleFitContentProvider.accountName);
        } else {
            controller.processEventWithMetadata(45, 3, controller.getDevice().getName());
        }
    }

    /**
     * Follows the same name rule as processSyncEvent, with 43 in place of 45 as the first
     * argument.
     */
    @Override
    protected void processDelinkEvent() {
        if (controller.getDevice().getName().equalsIgnoreCase(SamsungHealthContent.NAME)) {
            controller.processEventWithMetadata(43, 3, SamsungHealthContent.NAME);
        } else if (controller.getDevice().getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            controller.processEventWithMetadata(43, 3, GoogleFitContentProvider.accountName);
        } else {
            controller.processEventWithMetadata(43, 3, controller.getDevice().getName());
        }
    }

    /**
     * Reports the lifecycle callback to the Dynatrace agent before the base handling, as every
     * override below does.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
