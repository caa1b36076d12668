/*
 * Decides when to show the app-ratings prompt and supplies the helpers its dialogs use: click
 * listeners, a feedback email, button tinting and analytics logging. Both show methods check three
 * gates in order: the pending-rating flag in AppPreferences, the preference tied to the given
 * HappyMomentTrigger, and a 180-day cooldown since the display date stored by setSecureValue. When
 * all three pass, they store today's date, show RatingsInitialDialog under "TAG_INITIAL_PROMPT"
 * and log a "Prompt_Screen" event. All persistent state lives in AppPreferences; this object holds
 * nothing but its own instance.
 */
package com.taldeza.va.ratingsprompt.singleton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.SessionManager;
import com.taldeza.va.ratingsdialog.RatingsInitialDialog;
import com.taldeza.va.ratingsprompt.RatingsPromptState;
import com.taldeza.va.support.ThemeUtils;
import com.taldeza.va.datetime.LocalDate;

public class RatingsPromptSingleton {

    private static RatingsPromptSingleton instance = null;

    /**
     * The instance is created on the first call and reused by every later call.
     */
    public static RatingsPromptSingleton getInstance() {
        if (instance == null) {
            instance = new RatingsPromptSingleton();
        }

        return instance;
    }

    public DialogInterface.OnClickListener createDismissListener() {
        return (dialogInterface, which) -> dialogInterface.dismiss();
    }

    /**
     * The URL is read from getAccessToken when the button is clicked, not when the listener is
     * built, so a later change to that preference is still used.
     */
    public DialogInterface.OnClickListener createOpenUrlListener(final AppCompatActivity activity, final AppPreferences preferences) {
        return (dialogInterface, which) -> {
            final String url = preferences.getAccessToken();

            final Intent playStore = new Intent(Intent.ACTION_VIEW);
            playStore.setData(Uri.parse(url));
            activity.startActivity(playStore);
        };
    }

    /**
     * Logs the activity's canonical class name as "screen_name", so prompt events can be grouped
     * by the screen that showed them.
     */
    public void logPromptScreen(final Activity activity) {
        final Bundle bundle = new Bundle();
        bundle.putString("screen_name", activity.getClass().getCanonicalName());
        FirebaseAnalytics.getInstance(activity).logEvent("Prompt_Screen", bundle);
    }

    /**
     * Builds a support email from stored preference values and device details. It opens it through
     * a chooser and shows a toast when no app can handle it.
     */
    public void sendFeedbackEmail(final Activity activity, final AppPreferences preferences) {
        final String originalToken = preferences.getOriginalToken();
        final String lastError = preferences.getLastError();
        final String customerId = preferences.getCustomerId();
        final String countryCode = preferences.getCountryCode();
        final String pendingOrderId = preferences.getPendingOrderId();
        final String brand = Build.MANUFACTURER;
        final String device = Build.MODEL;
        final String os = "Android ";
        final String osVersion = Build.VERSION.RELEASE;
        final String appVersion = "1.10.0.26092";

        // The arguments are inserted by position, so their order must match the placeholders in
        // the member-details string resource.
        final String memberDetails = activity.getString(R.string.ratings_feedback_member_details_3633, originalToken, lastError, customerId, countryCode, pendingOrderId, brand, device, os, osVersion, appVersion);
        final String body = activity.getString(R.string.ratings_feedback_email_template_3632, memberDetails);

        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps; the recipient
        // is the value from getEnvironment.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{preferences.getEnvironment()});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.ratings_feedback_subject_3640));
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);

        try {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.ratings_feedback_email_client_picker_3635)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.ratings_feedback_error_no_email_app_3636), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * AlertDialog buttons exist only after the dialog is shown, so call this after show(). The
     * null checks let dialogs that lack one of the three buttons pass without error.
     */
    public void tintDialogButtons(final AppCompatActivity activity, final AlertDialog alert) {
        final int color = ThemeUtils.getAccentColor(activity);
        final Button cancelButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        final Button feedbackButton = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
        final Button okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);

        if (cancelButton != null) {
            cancelButton.setTextColor(color);
        }

        if (feedbackButton != null) {
            feedbackButton.setTextColor(color);
        }

        if (okButton != null) {
            okButton.setTextColor(color);
        }
    }

    public void showInitialPrompt(final AppCompatActivity activity, final FragmentManager fragmentManager, final AppPreferences preferences, final RatingsPromptState ratingsPromptState, final HappyMomentTrigger happyMomentTrigger) {
        boolean showPrompt = preferences.isRatingPending();
        // Short-circuits, so the trigger's preference is read only when a rating is pending.
        showPrompt = showPrompt && happyMomentTrigger.isTriggered(preferences);

        if (showPrompt) {
            LocalDate lastDisplayDate = preferences.getSecureValue();
            if (lastDisplayDate != null) {
                // 6 * 30 days (about six months) are added to the last display date.
                lastDisplayDate = lastDisplayDate.plusDays(6 * 30);
            }
            final LocalDate now = LocalDate.today();
            showPrompt = lastDisplayDate == null || lastDisplayDate.isBefore(now);
        }

        if (showPrompt) {
            // Today's date is stored before the dialog opens, so even a dismissed prompt blocks
            // further prompts for the next 180 days.
            preferences.setSecureValue(LocalDate.today());
            // Only this entry point resets RatingsPromptState before the dialog starts.
            ratingsPromptState.reset();
            new RatingsInitialDialog(activity, preferences).show(fragmentManager, "TAG_INITIAL_PROMPT");
            logPromptScreen(activity);
        }
    }

    /**
     * Same gating as showInitialPrompt, but it first copies five session values into preferences
     * and does not reset RatingsPromptState.
     */
    public void updateAndShowPrompt(final AppCompatActivity activity,
                                    final SessionManager sessionManager,
                                    final AppPreferences preferences,
                                    final FragmentManager fragmentManager,
                                    final RatingsPromptSingleton.HappyMomentTrigger happyMomentTrigger) {
        // These setters are fed from the session values exactly as written; each value is
        // overwritten on every call.
        preferences.setLastRoute(sessionManager.getPartyDetails().getIdentifier());
        preferences.setRegistrationId(sessionManager.getPartyDetails().getName());
        preferences.setEmail(sessionManager.getMemberNumber());
        preferences.setSavedString(sessionManager.getPartyName());
        preferences.setDeviceId(sessionManager.getDisplayName());

        boolean showPrompt = preferences.isRatingPending();
        showPrompt = showPrompt && happyMomentTrigger.isTriggered(preferences);

        if (showPrompt) {
            LocalDate lastDisplayDate = preferences.getSecureValue();
            if (lastDisplayDate != null) {
                lastDisplayDate = lastDisplayDate.plusDays(6 * 30);
            }
            final LocalDate now = LocalDate.today();
            showPrompt = lastDisplayDate == null || lastDisplayDate.isBefore(now);
        }

        if (showPrompt) {
            preferences.setSecureValue(LocalDate.today());
            new RatingsInitialDialog(activity, preferences).show(fragmentManager, "TAG_INITIAL_PROMPT");
            logPromptScreen(activity);
        }
    }

    /**
     * Names the event that may open the prompt. Each constant except TEST is gated by one boolean
     * preference.
     */
    public enum HappyMomentTrigger {
        FOR_YOU_ACTIVITIES,
        GENERIC_DEVICE_CASHBACK,
        NEW_STATUS,
        GIFT_CARD_SELECTED,
        TEST;

        public boolean isTriggered(final AppPreferences preferences) {
            switch (this) {
                case NEW_STATUS:
                    return preferences.isCookieEnabled();
                case FOR_YOU_ACTIVITIES:
                    return preferences.isAnalyticsAllowed();
                case GENERIC_DEVICE_CASHBACK:
                    return preferences.isWelcomeVisible();
                case GIFT_CARD_SELECTED:
                    return preferences.isPushEnabled();
                // TEST, and any constant added without its own case, is always treated as
                // triggered.
                default:
                    return true;
            }
        }
    }
}
