/*
 * Shows the dialog reached from the positive button of RatingsInitialDialog, built on the same
 * icon layout and primary colour header. Neither button runs code of its own. The negative one
 * takes RatingsPromptSingleton's dismiss listener, and the positive one takes a listener from
 * createOpenUrlListener, built up front with the activity and preferences. After the dialog is
 * shown, the singleton tints its buttons.
 */
package com.taldeza.va.ratingsdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;

public class RatingsPositiveDialog extends DialogFragment {

    private AppCompatActivity activity;
    private AppPreferences listener;
    private final RatingsPromptSingleton promptSingleton = RatingsPromptSingleton.getInstance();

    public RatingsPositiveDialog(AppCompatActivity currentActivity, AppPreferences onPreferencesChangeListener) {
        activity = currentActivity;
        listener = onPreferencesChangeListener;
    }

    /**
     * The system makes the dialog again with this one after a turn or a restore; onAttach then
     * gives it the screen it shows on and the app's preferences.
     */
    public RatingsPositiveDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After a system rebuild the constructor fields are empty, so they are filled from the
        // host activity and the application's AppPreferences. The casts throw if either is of
        // another type.
        if (activity == null) {
            activity = (AppCompatActivity) context;
            listener = ((TaldeZaApplication) context.getApplicationContext()).getAppComponent().getAppComponent();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        String titleText = getString(R.string.ratings_positive_prompt_title_3365);
        String messageText = getString(R.string.ratings_positive_prompt_body_3366);
        String cancelButtonText = getString(R.string.ratings_positive_prompt_negative_button_3367);
        String rateButtonText = getString(R.string.ratings_positive_prompt_positive_button_3368);

        // onCreateDialog runs after onAttach, so activity is set here on both construction paths.
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_dialog_with_icon, null);
        alertDialogBuilder.setView(dialogView);

        RelativeLayout headerLayout = dialogView.findViewById(R.id.dialog_header);
        TextView titleTextView = dialogView.findViewById(R.id.tv_dialog_title);
        TextView messageTextView = dialogView.findViewById(R.id.tv_dialog_message);

        headerLayout.setBackgroundColor(activity.getColor(R.color.colorPrimary));
        titleTextView.setText(titleText);
        titleTextView.setContentDescription(titleText);
        messageTextView.setText(messageText);
        messageTextView.setContentDescription(messageText);

        alertDialogBuilder.setNegativeButton(cancelButtonText, promptSingleton.createDismissListener());
        // The listener is made once, here, so it keeps the activity and preferences held at
        // creation time. A rebuilt dialog runs this again with the ones from onAttach.
        alertDialogBuilder.setPositiveButton(rateButtonText, promptSingleton.createOpenUrlListener(activity, listener));

        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Keeps a tap outside from closing the dialog, alongside the builder's
        // setCancelable(false).
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnShowListener(dialog -> onShow(alertDialog, dialog));
        return alertDialog;
    }

    /**
     * Called through the show listener because the AlertDialog's buttons are built only when it
     * first shows.
     */
    private void onShow(AlertDialog alertDialog, DialogInterface dialogInterface) {
        promptSingleton.tintDialogButtons(activity, alertDialog);
    }
}
