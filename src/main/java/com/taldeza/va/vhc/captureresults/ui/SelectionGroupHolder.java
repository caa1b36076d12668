/*
 * Shows one measure whose result type is picked from a spinner and then entered in a primary field
 * and an optional secondary field. bindMultiple fills the spinner, applies the stored selection
 * and sets up the inputs through bindSelectedValue. Spinner events are ignored until detailsBound
 * is set, which happens in a post after this setup. Only a later user choice that the presenter
 * accepts rebinds the values and clears the fields. Picked dates are formatted for display and
 * passed to the presenter.
 */
package com.taldeza.va.vhc.captureresults.ui;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.base.utils.listeners.ItemSelectedListener;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.MeasureResult;

import java.util.Date;
import java.util.List;

public class SelectionGroupHolder extends MeasurementViewHolder {
    protected SelectionGroupHolder(View itemView, GroupType groupType, CaptureResultsContract presenter, MeasurementStyle listener) {
        super(itemView, groupType, presenter, listener);
    }

    /**
     * Returns false, so the touch still reaches the spinner and opens it.
     */
    private boolean onSpinnerTouch(View v, MotionEvent event) {
        View focusView = itemView.findViewById(R.id.vhc_properties);
        focusView.requestFocus();
        //Focus is set to another view and not the edittext to force the edittext to lose focus
        return false;
    }

    private void enableSelectionTracking() {
        this.detailsBound = true;
    }

    @Override
    protected void bindSelectedValue(MeasureResult measureResult, String label, boolean reset) {
        if (reset) {
            primaryField.clearText();
            secondaryField.clearText();
        }
        // Precision 2 means whole-number input, and any other precision means decimal input.
        if (measureResult.getPrecision() == 2) {
            primaryField.setIntegerInput();
            secondaryField.setIntegerInput();
        } else {
            primaryField.setDecimalInput();
            secondaryField.setDecimalInput();
        }
        // With no secondary label, the secondary field and its title are hidden and the hints are
        // left as they were.
        if (measureResult.getSecondaryRange() == null || TextUtils.isEmpty(measureResult.getSecondaryRange().getLabel())) {
            secondaryTitle.setVisibility(View.GONE);
            secondaryField.hide();
        } else {
            secondaryField.show();
            primaryField.setHint(measureResult.getPrimaryRange().getLabel());
            secondaryField.setHint(measureResult.getSecondaryRange().getLabel());

            // The measure label is shown as a secondary title only when it differs from the
            // primary range label, ignoring case.
            if (!measureResult.getPrimaryRange().getLabel().equalsIgnoreCase(label)) {
                secondaryTitle.setText(label);
                secondaryTitle.setVisibility(View.VISIBLE);
            } else {
                secondaryTitle.setVisibility(View.GONE);
            }

            // Compound units force whole-number input even after decimal was chosen. For example,
            // precision 1 with FOOTINCH ends with integer input on both fields.
            if (measureResult.getUnits().getCode().equals(UnitsOfMeasure.STONEPOUND.getCode())) {
                primaryField.setIntegerInput();
                secondaryField.setIntegerInput();
            }

            if (measureResult.getUnits().getCode().equals(UnitsOfMeasure.FOOTINCH.getCode())) {
                primaryField.setIntegerInput();
                secondaryField.setIntegerInput();
            }

        }
    }

    @Override
    protected void bindMultiple(CapturedMeasure capturedMeasure) {
        List<MeasureResult> items = capturedMeasure.getResults();

        // Only the closed spinner view is overridden to show the result name aligned to the end.
        // Dropdown rows use the adapter's default item text.
        ArrayAdapter<MeasureResult> unitsAdapter = new ArrayAdapter<MeasureResult>(itemView.getContext(), android.R.layout.simple_spinner_dropdown_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setText(items.get(position).getName());

                textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                return view;
            }
        };
        unitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitsAdapter);

        unitSpinner.setOnTouchListener((v, event) -> onSpinnerTouch(v, event));
        // The spinner can still report this starting selection after layout. onItemSelected
        // ignores events while detailsBound is false.
        unitSpinner.setSelection(capturedMeasure.getSelectedIndex());
        unitSpinner.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            protected void onItemSelected(int position) {
                if (detailsBound) {
                    MeasureResult newSelection = items.get(position);
                    // The presenter decides whether the new result is accepted. If it is not, the
                    // fields keep their current state.
                    if (presenter.isValidDetail(groupType, capturedMeasure, newSelection)) {
                        primaryField.bindValue(capturedMeasure, capturedMeasure.getValue());
                        secondaryField.bindValue(capturedMeasure, capturedMeasure.getReferenceValue());
                        // When the reference range has a parent, moving on from the secondary
                        // field leads to the primary field.
                        if (capturedMeasure.getReferenceValue().getRange().getParent() != null) {
                            secondaryField.setNextField(primaryField);
                        }
                        bindSelectedValue(newSelection, capturedMeasure.getValue().getText(), true);
                    }
                }
            }
        });
        ViewUtils.setSpinnerTint(unitSpinner, primaryColor);
        // With an empty list nothing is bound. A stored index in range clears the fields only if
        // neither value is set. An index out of range, such as 3 with 2 results, falls back to the
        // first result and clears the fields.
        if (!items.isEmpty()) {
            if (capturedMeasure.getSelectedIndex() < items.size()) {
                boolean hasValue = capturedMeasure.getValue().getValue() != null || capturedMeasure.getReferenceValue().getValue() != null;
                bindSelectedValue(items.get(capturedMeasure.getSelectedIndex()), capturedMeasure.getValue().getText(), !hasValue);
            } else {
                bindSelectedValue(items.get(0), capturedMeasure.getValue().getText(), true);
            }
        }
        // Selection changes are only handled once the initial selection has been applied
        unitSpinner.post(() -> enableSelectionTracking());
    }

    @Override
    protected void showDate(Date date, CapturedMeasure capturedMeasure) {
        dateTested.setText(DateFormatHelper.formatYearMonthDateDay(date.getTime()));
        presenter.onDateChanged(groupType, capturedMeasure, date);
    }
}
