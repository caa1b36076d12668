/*
 * Shows and validates an answer that may be split over two inputs, such as feet and inches.
 * showValue splits the stored value on "." into both fields, switches foot-inch answers to numeric
 * keyboards, then calls onInputChanged so the errors match the shown text. onInputChanged picks a
 * validation path by unit, flags and parent id. Each non-empty path sets the first field's error
 * from validateAnswer, and the split imperial path also range-checks the second field.
 */
package com.taldeza.va.questionnaire.view.units;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.MeasurementRangeUtils;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.types.InputValueQuestion;
import com.taldeza.va.support.MeasurementValidator;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.questionnaire.ui.fields.DualInputViewHolder;

public class FootInchFieldViewHolder extends DualInputViewHolder {
    public FootInchFieldViewHolder(View itemView, QuestionnairePresenter presenter) {
        super(itemView, presenter);
    }

    @Override
    protected void onInputChanged(InputValueQuestion question) {
        // An empty answer clears the first field's error and skips validation entirely; the second
        // field's error is left as it was.
        if (StringUtils.isEmpty(question.getValue())) {
            inputLayout.setError(null);
            return;
        }
        // Per-day and per-week units are caught here first, before any flag or parent check.
        if (!question.getEntries().isEmpty() && (question.getEntries().get(0).getUnits() == UnitsOfMeasure.PER_DAY || question.getEntries().get(0).getUnits() == UnitsOfMeasure.PER_WEEK)) {
            inputLayout.setError(getErrorMessage(listener.validateAnswer(question), true));
        } else if (question.getFlags() == 8192 || question.getFlags() == 12290) {
            inputLayout.setError(getErrorMessage(listener.validateAnswer(question), false));
        } else if (question.getParentId() == 2 &&
                (question.getSelectedEntry() != null && isValueUnit(question.getSelectedEntry())
                        || question.getSelectedEntry() == null && question.getEntries().size() > 0 && isValueUnit(question.getEntries().get(0)))) {
            inputLayout.setError(getErrorMessage(listener.validateAnswer(question), false));
        } else if (!isSplitInput() && (question.getEntries().isEmpty() || (question.getEntries().get(0).getUnits() != UnitsOfMeasure.PER_DAY && question.getEntries().get(0).getUnits() != UnitsOfMeasure.PER_WEEK))) {
            inputLayout.setError(getErrorMessage(listener.validateAnswer(question), true));
        } else {
            if (MeasurementValidator.isImperial(question.buildAnswer())) {
                String value = question.buildAnswer().getFirstValue();
                // If the value has no ".", indexOf gives -1 and substring(0) returns the whole
                // value, so "5" yields 5 for the right part, while "5.11" yields 11.
                int i = value.indexOf(".");
                int rightPartAsInt = NumberUtils.toBigInteger(value.substring(i + 1)).intValue();
                if (MeasurementRangeUtils.isInRangeImperial(rightPartAsInt)) {
                    secondInputLayout.setError(null);
                } else {
                    secondInputLayout.setError(MeasurementRangeUtils.spanError(getStringById(R.string.error_range_180), 0, 11));
                }
            }
            // The first field's error is set from validateAnswer whatever the inch check found.
            inputLayout.setError(getErrorMessage(listener.validateAnswer(question), true));
        }
    }

    @Override
    protected void showValue(InputValueQuestion question) {
        if (isSplitInput()) {
            String inputValue = TextUtils.isEmpty(question.getValue()) ? "" : question.getValue();
            String[] split = inputValue.split("\\.");
            // "5.11" puts 5 in the first field and 11 in the second. A value without "." fills
            // the first field and clears the second.
            if (split.length > 0) {
                inputEditText.setText(split[0]);
            }
            if (split.length >= 2) {
                secondInput.setText(split[1]);
            } else {
                // For an empty value the split gives one empty part, so the first field is blanked
                // but the second keeps its text.
                if (!TextUtils.isEmpty(question.getValue())) {
                    secondInput.getText().clear();
                }
            }

            // Foot-inch answers rewrite the first field through a double-to-int parse, so "05" is
            // shown as 5; both fields are then limited to numeric input.
            if ((question.getSelectedEntry() != null && question.getSelectedEntry().getUnits() == UnitsOfMeasure.FOOTINCH)
                    || (question.getEntries() != null && question.getEntries().size() > 0
                    && question.getEntries().get(0).getUnits() == UnitsOfMeasure.FOOTINCH)) {
                inputEditText.setText("");
                if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                    StringBuilder builder = new StringBuilder();
                    int ftInput = (int) Double.parseDouble(split[0]);
                    builder.append(ftInput);
                    inputEditText.setText(builder.toString());
                    builder.setLength(0);
                }
                inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                secondInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                secondInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
            onInputChanged(question);
        } else {
            super.showValue(question);
        }
    }
}
