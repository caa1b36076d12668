/*
 * Callbacks the form needs from its host screen: inflating rows, opening the event-type and
 * feature screens, showing date and time pickers, giving the locale, recording captured values and
 * rechecking the submit button. ClaimPointsBaseActivity implements it and passes itself to
 * GroupAdapter.
 */
package com.taldeza.va.ofe.claimpoints;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;

import com.taldeza.va.base.uicomponents.timepicker.TimePickerDialogFragment;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;

import java.util.Locale;

public interface ClaimPointsView {
    View inflateView(ViewGroup parent, int layoutId);

    void openEventTypeSelection();

    void openFeatureSelection();

    void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener);

    void showTimePicker(TimePickerDialogFragment.TimeSetListener listener);

    Locale getLocale();

    void updateSubmitButton();
    void setCapturedValue(OFEPresentableCapturedField.Type type, String text);
}
