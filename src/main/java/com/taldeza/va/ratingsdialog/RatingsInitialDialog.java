/*
 * Opens the ratings flow with a dialog whose two buttons lead on to the next dialog. The negative
 * button shows RatingsFeedbackDialog and the positive one shows RatingsPositiveDialog, each under
 * its own fragment manager tag. It builds its view the same way as those two dialogs, from the
 * shared icon layout with the primary colour header, and tints its buttons through
 * RatingsPromptSingleton once shown. The activity and preferences it holds, from the constructor
 * or from onAttach after a rebuild, are handed to whichever dialog comes next.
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

public class RatingsInitialDialog extends DialogFragment {

    private AppCompatActivity activity;
    private AppPreferences listener;
    private final RatingsPromptSingleton promptSingleton = RatingsPromptSingleton.getInstance();

    public RatingsInitialDialog(AppCompatActivity currentActivity, AppPreferences onPreferencesChangeListener) {
        activity = currentActivity;
        listener = onPreferencesChangeListener;
    }

    /**
     * The system makes the dialog again with this one after a turn or a restore; onAttach then
     * gives it the screen it shows on and the app's preferences.
     */
    public RatingsInitialDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a rebuilt fragment reaches this branch. It then takes the host activity and the
        // preferences from the application's component, and the casts throw if either is of
        // another type.
        if (activity == null) {
            activity = (AppCompatActivity) context;
            listener = ((TaldeZaApplication) context.getApplicationContext()).getAppComponent().getAppComponent();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        String titleText = getString(R.string.ratings_initial_prompt_title_3361);
        String messageText = getString(R.string.ratings_initial_prompt_body_3362);
        String negativeButtonText = getString(R.string.ratings_initial_prompt_negative_button_3363);
        String positiveButtonText = getString(R.string.ratings_initial_prompt_positive_button_3364);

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

        // Clicking an AlertDialog button also dismisses the dialog, so this one closes as the next
        // one opens.
        alertDialogBuilder.setNegativeButton(negativeButtonText, (dialog, which) -> onNegativeClick(dialog, which));
        alertDialogBuilder.setPositiveButton(positiveButtonText, (dialog, which) -> onPositiveClick(dialog, which));

        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnShowListener(dialog -> onShow(alertDialog, dialog));
        return alertDialog;
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        // Passes on its own activity and preferences through the two-argument constructor. The tag
        // lets the fragment manager find this dialog again.
        new RatingsFeedbackDialog(activity, listener).show(activity.getSupportFragmentManager(), "FEEDBACK_TAG");
    }

    private void onPositiveClick(DialogInterface dialog, int which) {
        // Same hand-off as the negative branch, but it leads to RatingsPositiveDialog under the
        // tag "TAG".
        new RatingsPositiveDialog(activity, listener).show(activity.getSupportFragmentManager(), "TAG");
    }

    /**
     * Runs from the show listener, once the buttons exist, so their tint can be set.
     */
    private void onShow(AlertDialog alertDialog, DialogInterface dialogInterface) {
        promptSingleton.tintDialogButtons(activity, alertDialog);
    }
}
