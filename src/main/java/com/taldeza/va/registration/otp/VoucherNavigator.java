package com.taldeza.va.registration.otp;

import android.app.Activity;
import android.content.Intent;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsActivity;

/**
 * Static routes for screens that are not handed a navigator. The application's navigator is set
 * once through init when the component is built.
 */
public final class VoucherNavigator {
    private static ActivityNavigator navigator;

    private VoucherNavigator() {
    }

    public static void init(ActivityNavigator activityNavigator) {
        navigator = activityNavigator;
    }

    /** After the one-time code: create login details for this member. */
    public static void navigateToRegistrationDetails(Activity activity, String email, String mobileNumber, Integer insurerCode) {
        activity.startActivity(new Intent(activity, CreateLoginDetailsActivity.class)
                .putExtra("EMAIL_Address", email)
                .putExtra("MOBILE_NUMBER", mobileNumber)
                .putExtra("insurer_code", insurerCode == null ? 0 : insurerCode));
    }

    /** Continues the sign-in route (terms, walkthrough or home) and closes the current screen. */
    public static void navigateToNextScreen(Activity activity) {
        navigator.startOnboarding(activity);
        activity.finish();
    }

    /** Opens the health review (VHR) landing, e.g. to start it from the Active Rewards onboarding. */
    public static void navigateToVhr(Activity activity) {
        navigator.openQuestionnaireScreen(activity);
    }

    /** Clears the member's session and push state and starts the app again. */
    public static void logout() {
        navigator.unregisterAndOpenHome();
    }
}
