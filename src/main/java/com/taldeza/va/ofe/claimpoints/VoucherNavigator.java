package com.taldeza.va.ofe.claimpoints;

import android.app.Activity;

import com.taldeza.va.launch.ActivityLauncher;

/**
 * Routes of the claim form: the event type and distance pickers, whose results come back to
 * onActivityResult under the request code, and the step after the form.
 */
final class VoucherNavigator {
    private static final ActivityLauncher LAUNCHER = new ActivityLauncher();

    private VoucherNavigator() {
    }

    static void startEventTypeSelection(Activity activity, int requestCode) {
        LAUNCHER.openOfeEventTypeSelection(activity, requestCode);
    }

    static void startFeatureSelection(Activity activity, int requestCode, int eventType, int feature, int category) {
        LAUNCHER.openOfeDistanceSelection(activity, requestCode, eventType, feature, category);
    }

    /** After the form: the proof of the event. */
    static void navigateAfterClaimPoints(Activity activity) {
        LAUNCHER.openOfeAddProof(activity);
    }

    static void navigateAfterOfeClaimPoints(Activity activity) {
        LAUNCHER.openOfeAddProof(activity);
    }
}
