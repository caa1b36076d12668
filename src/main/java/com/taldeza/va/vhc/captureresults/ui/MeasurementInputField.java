/*
 * Wraps one TextInputLayout and its EditText as a measurement entry that the presenter validates
 * through the CaptureCallbacks methods. attachListeners routes focus and text changes to the
 * presenter: a field linked to a next field sends both texts through onValueChanged, while a lone
 * field uses onFieldFocused. Errors show on the layout. A hint view set as visible is hidden while
 * an error shows and restored when the error is cleared.
 */
package com.taldeza.va.vhc.captureresults.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.va.base.utils.listeners.SimpleFocusListener;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.support.DecimalInputFilter;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.MeasureValue;

public class MeasurementInputField implements CaptureCallbacks {
    /**
     * When set, edits here are validated together with this field's text, as a pair.
     */
    protected MeasurementInputField nextField = null;
    protected GroupType groupType;
    protected CaptureResultsContract presenter;
    public boolean focused;
    protected TextInputLayout inputLayout;
    protected EditText editText;
    private TextView hintView;
    /**
     * Returned by copy; MeasurementViewHolder points the primary and secondary fields at each
     * other.
     */
    private CaptureCallbacks nextValidator;
    private boolean hintVisible = false;

    public MeasurementInputField(GroupType groupType, CaptureResultsContract presenter, TextInputLayout inputLayout, EditText editText) {
        this.groupType = groupType;
        this.presenter = presenter;
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    @Override
    public void clear() {
        inputLayout.setErrorEnabled(false);
        if (hintVisible) {
            hintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hintView is touched only when hintVisible is true, so fields without a hint never need
     * setHintView.
     */
    @Override
    public void setMessage(String message) {
        inputLayout.setError(message);
        inputLayout.setErrorEnabled(true);
        if (hintVisible) {
            hintView.setVisibility(View.GONE);
        }
    }

    @Override
    public CaptureCallbacks copy() {
        return nextValidator;
    }

    /* editor configuration */
    public void setDecimalInput() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    /* editor configuration */
    public void setIntegerInput() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void clearText() {
        editText.setText("");
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void hide() {
        inputLayout.setVisibility(View.GONE);
    }

    public void setHintView(TextView view, boolean hinted) {
        this.hintView = view;
        hintVisible = hinted;
    }

    public void setHint(String hint) {
        inputLayout.setHint(hint);
    }

    public void setNextField(MeasurementInputField field) {
        nextField = field;
    }

    public void setNextValidator(CaptureCallbacks next) {
        this.nextValidator = next;
    }

    /**
     * Subclasses return true for categories whose input must be digits only; the base class never
     * filters.
     */
    protected boolean shouldFilterDigits(int category) {
        return false;
    }

    protected void attachListeners(final CapturedMeasure measure, final MeasureValue value) {
        editText.setOnFocusChangeListener(new SimpleFocusListener() {
            @Override
            protected void onFocusChanged(View view) {
                focused = true;
                String currentValue = editText.getText().toString();
                if (nextField != null) {
                    presenter.onValueChanged(groupType, measure, value, nextField.getText(), currentValue, MeasurementInputField.this);
                } else {
                    presenter.onFieldFocused(groupType, measure, value, currentValue, MeasurementInputField.this);
                }
            }
        });

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // measure.getCategory() must parse as an int, or Integer.parseInt throws
                // NumberFormatException. Non-digits are stripped, so 12.5 becomes 125. The clear
                // and append fire the watcher again, but on that pass the text already matches and
                // nothing changes.
                if (shouldFilterDigits(Integer.parseInt(measure.getCategory()))) {
                    String originalString = s.toString();
                    String result = originalString.replaceAll("\\D+", "");
                    if (!s.toString().equalsIgnoreCase(result)) {
                        s.clear();
                        s.append(result);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Uses the incoming s rather than re-reading editText. With a next field, that
                // field's text is sent as well.
                if (nextField != null) {
                    presenter.onValueChanged(groupType, measure, value, nextField.getText(), s.toString(), MeasurementInputField.this);
                } else {
                    presenter.onFieldFocused(groupType, measure, value, s.toString(), MeasurementInputField.this);
                }
            }
        });
    }

    public void show() {
        inputLayout.setVisibility(View.VISIBLE);
    }
}
