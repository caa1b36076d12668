/*
 * Shows one MeasureValue of a CapturedMeasure in a text input. Listeners are attached first, then
 * the visibility, hint and text are set.
 */
package com.taldeza.va.vhc.captureresults.ui;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.MeasureResult;
import com.taldeza.va.vhc.measure.MeasureValue;

public class ValueFieldBinder extends MeasurementInputField {
    public ValueFieldBinder(GroupType groupType, CaptureResultsContract presenter, TextInputLayout inputLayout, EditText editText) {
        super(groupType, presenter, inputLayout, editText);
    }

    public void bindValue(CapturedMeasure capturedMeasure, MeasureValue value) {
        attachListeners(capturedMeasure, value);
        if (!value.isVisible()) {
            inputLayout.setVisibility(View.GONE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            inputLayout.setHint(value.getText());
            if (value.getValue() == null) {
                // Setting the text to empty stops a recycled view from showing an earlier value.
                editText.setText("");
            } else {
                // Uses the selected result, or the first result if none is selected, to decide how
                // the number is shown.
                MeasureResult measureResult = capturedMeasure.getSelectedResult();
                if (measureResult == null && capturedMeasure.getResults() != null && !capturedMeasure.getResults().isEmpty()) {
                    measureResult = capturedMeasure.getResults().get(0);
                }
                // Precision 2, or a plain number input type, shows the value truncated to a whole
                // number, so 72.8 becomes "72". Any other case shows the float text "72.8".
                if (measureResult != null && measureResult.getPrecision() == 2) {
                    editText.setText(String.valueOf(value.getValue().intValue()));
                } else {
                    if (editText.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                        editText.setText(String.valueOf(value.getValue().intValue()));
                    } else {
                        editText.setText(String.valueOf(value.getValue()));
                    }
                }
            }
        }
    }
}
