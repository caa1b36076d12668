/*
 * Shows a modal dialog with three wheels for hours (0–23), minutes and seconds (0–59), and reports
 * the chosen values through a callback when the positive button is pressed. onCreateDialog
 * inflates the layout, binds and configures the pickers, then builds a non-cancelable AlertDialog.
 * A show listener tints the buttons with the theme accent colour once they exist. The callback
 * field is read at click time, so it may be set any time before the user confirms.
 */
package com.taldeza.va.base.uicomponents.timepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.taldeza.tawVitality.R;

public class TimePickerDialogFragment extends DialogFragment {
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private NumberPicker secondPicker;

    public interface TimeSetListener {
        void onTimeSet(int hours, int minutes, int seconds);
    }

    private TimeSetListener listener;

    /**
     * Pads each shown value to two digits, so 5 is displayed as "05".
     */
    private NumberPicker.Formatter valueFormatter = value -> String.format("%02d", value);

    private DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // With no listener set, OK simply dismisses the dialog.
            if (listener != null) {
                listener.onTimeSet(hourPicker.getValue(), minutePicker.getValue(), secondPicker.getValue());
            }
        }
    };

    private int getAccentColor() {
        TypedValue typedValue = new TypedValue();
        // Resolves colorAccent through the activity theme, following references, so data holds the
        // final colour value.
        getActivity().getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    private void configurePickers() {
        hourPicker.setWrapSelectorWheel(true);
        minutePicker.setWrapSelectorWheel(true);
        secondPicker.setWrapSelectorWheel(true);
        hourPicker.setFormatter(valueFormatter);
        minutePicker.setFormatter(valueFormatter);
        secondPicker.setFormatter(valueFormatter);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);
    }

    private void onDialogShow(AlertDialog dialog, DialogInterface dialogInterface) {
        tintButtons(dialog);
    }

    /**
     * getButton returns null for a button the builder never defined; the neutral one is never set
     * here, so its check skips it.
     */
    private void tintButtons(AlertDialog dialog) {
        int accentColor = getAccentColor();
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(accentColor);
        }
        Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neutralButton != null) {
            neutralButton.setTextColor(accentColor);
        }
        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (okButton != null) {
            okButton.setTextColor(accentColor);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_ImproveYourHealth);
        // A null root is passed because the AlertDialog supplies the parent when the view is set.
        View view = getActivity().getLayoutInflater().inflate(R.layout.ofe_time_picker_dialog, null);
        hourPicker = view.findViewById(R.id.npHour);
        minutePicker = view.findViewById(R.id.npMinutes);
        secondPicker = view.findViewById(R.id.npSeconds);
        configurePickers();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setView(view);
        // Together with setCanceledOnTouchOutside below, this blocks back-press and outside-tap
        // dismissal, so only the two buttons close the dialog.
        builder.setCancelable(false);

        builder.setNegativeButton(getString(R.string.cancel_button_title_24), null);
        builder.setPositiveButton(getString(R.string.ok_button_title_40), okClickListener);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Tinting waits for show because the dialog's buttons are not available from getButton
        // before then.
        dialog.setOnShowListener(dialogInterface -> TimePickerDialogFragment.this.onDialogShow(dialog, dialogInterface));

        return dialog;
    }

    public void setOnTimeSetListener(TimeSetListener listener) {
        this.listener = listener;
    }
}
