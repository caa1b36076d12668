/*
 * Shows a dialog with a title and message from string resources on the shared icon layout, with
 * two buttons. One button closes it through the dismiss listener of the shared
 * RatingsPromptSingleton. The other passes the activity and preferences to the singleton's
 * sendFeedbackEmail. These two values come from the two-argument constructor, or from onAttach
 * when the system rebuilds the fragment with no arguments. onCreateDialog and the click and show
 * handlers all depend on them being set by then.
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

public class RatingsFeedbackDialog extends DialogFragment {

    private AppCompatActivity activity;
    private AppPreferences listener;
    /**
     * One instance, taken from getInstance when the fragment is built; the other ratings dialogs
     * fetch it the same way.
     */
    private final RatingsPromptSingleton promptSingleton = RatingsPromptSingleton.getInstance();

    public RatingsFeedbackDialog(AppCompatActivity currentActivity, AppPreferences onPreferencesChangeListener) {
        activity = currentActivity;
        listener = onPreferencesChangeListener;
    }

    /**
     * The system makes the dialog again with this one after a turn or a restore; onAttach then
     * gives it the screen it shows on and the app's preferences.
     */
    public RatingsFeedbackDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is null only after the no-argument constructor, so values given by the other
        // constructor are kept. The casts need the host to be an AppCompatActivity and the
        // application a TaldeZaApplication, or they throw ClassCastException.
        if (activity == null) {
            activity = (AppCompatActivity) context;
            listener = ((TaldeZaApplication) context.getApplicationContext()).getAppComponent().getAppComponent();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        String titleText = getString(R.string.ratings_negative_prompt_title_3369);
        String messageText = getString(R.string.ratings_negative_prompt_body_3370);
        String cancelButtonText = getString(R.string.ratings_negative_prompt_negative_button_3371);
        String sendEmailButtonText = getString(R.string.ratings_negative_prompt_email_3373);

        // The fragment system calls onAttach before onCreateDialog, so activity is set here
        // whichever constructor was used.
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
        alertDialogBuilder.setPositiveButton(sendEmailButtonText, (dialog, which) -> onPositiveClick(dialog, which));

        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Turns off closing by a tap outside, so the two buttons are the way out of the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        // AlertDialog builds its buttons only when it is first shown, so tinting waits for the
        // show event instead of running right after create().
        alertDialog.setOnShowListener(dialog -> onShow(alertDialog, dialog));
        return alertDialog;
    }

    private void onPositiveClick(DialogInterface dialog, int which) {
        promptSingleton.sendFeedbackEmail(activity, listener);
    }

    private void onShow(AlertDialog alertDialog, DialogInterface dialogInterface) {
        promptSingleton.tintDialogButtons(activity, alertDialog);
    }
}
