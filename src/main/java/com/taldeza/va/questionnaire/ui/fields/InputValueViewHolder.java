/*
 * Fills the single value field from the question and chooses its input type, with three cases. A
 * question whose flags are the decimal combinations gets a filter allowing two decimal places, and
 * its stored value is shown through NumberUtils.roundHalfUp with 2. A question with parent id 2
 * whose selected entry (or first entry, when none is selected) passes isValueUnit gets the same
 * filter with a signed decimal keyboard. Any other question shows its raw value with its own
 * flags. Afterwards, onInputChanged runs, the unit code becomes the hint and the Enter key is
 * consumed.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.questionnaire.types.InputValueQuestion;
import com.taldeza.va.support.DecimalInputFilter;
import com.taldeza.va.vhc.measure.MeasureResult;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

public abstract class InputValueViewHolder extends InputFieldViewHolder {


    public InputValueViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
    }

    @Override
    protected void showValue(InputValueQuestion question) {
        // Clearing the field first means a recycled row shows empty text when the value is null in
        // the rounded branches.
        inputEditText.setText("");

        if (question.getFlags() == InputType.TYPE_NUMBER_FLAG_DECIMAL
                || question.getFlags() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            inputEditText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
            if (question.getValue() != null) {
                // Double.valueOf throws NumberFormatException if the stored value is not a number.
                double value = Double.valueOf(question.getValue());
                inputEditText.setText(String.valueOf(NumberUtils.roundHalfUp(value, 2)));
            }
            // Both the raw input type and the input type are set from the same flags, in this
            // order.
            inputEditText.setRawInputType(question.getFlags());
            inputEditText.setInputType(question.getFlags());
        } else if (question.getParentId() == 2 && ((question.getSelectedEntry() != null && isValueUnit(question.getSelectedEntry())) ||
                (question.getSelectedEntry() == null && question.getEntries().size() > 0 && isValueUnit((MeasureResult) question.getEntries().get(0)))
        )) {
            inputEditText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
            if (question.getValue() != null) {
                double value = Double.valueOf(question.getValue());
                inputEditText.setText(String.valueOf(NumberUtils.roundHalfUp(value, 2)));
            }
            inputEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            // The value is shown as stored, with no filter and no rounding.
            inputEditText.setText(question.getValue());
            inputEditText.setRawInputType(question.getFlags());
            inputEditText.setInputType(question.getFlags());
        }

        // The hook runs after the text is set, so the subclass sees the filled field.
        onInputChanged(question);

        inputLayout.setHint(question.getUnitCode());

        // The listener returns true only for Enter, consuming it; every other key returns false
        // and is handled normally.
        inputEditText.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Returns true for any unit except PER_WEEK, FOOTINCH and PER_DAY.
     */
    protected boolean isValueUnit(MeasureResult measureResult) {
        return measureResult.getUnits() != UnitsOfMeasure.PER_WEEK && measureResult.getUnits() != UnitsOfMeasure.FOOTINCH && measureResult.getUnits() != UnitsOfMeasure.PER_DAY;
    }
}
