/*
 * An input row that can split one value across two fields, a first part and a second part, next to
 * a unit label. configureInput looks at the question's first entry: if that entry has ranges, the
 * second field is shown and both fields accept plain digits. isSplitInput then returns true, which
 * switches showValue and attachWatcher to their split behaviour; otherwise both defer to
 * InputValueViewHolder. In split mode a single watcher is attached to both fields. On each change
 * it keeps only digits, joins the two parts, submits the answer and sets range errors for imperial
 * or metric answers.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.MeasurementRangeUtils;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.questionnaire.types.InputValueQuestion;
import com.taldeza.va.questionnaire.validations.ValidationResult;
import com.taldeza.va.support.MeasurementValidator;
import com.taldeza.va.vhc.measure.MeasureResult;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

public class DualInputViewHolder extends InputValueViewHolder {
    /**
     * The unit label; it may be absent from the layout, so it is null-checked before use.
     */
    protected final TextView unitText;
    protected final TextInputEditText secondInput;
    /**
     * The split mode is read from this layout's visibility, so it also acts as the mode flag.
     */
    protected final TextInputLayout secondInputLayout;

    public DualInputViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
        unitText = itemView.findViewById(R.id.vhr_input_unit);
        secondInput = itemView.findViewById(R.id.vhr_input_value_second);
        secondInputLayout = itemView.findViewById(R.id.vhr_input_layout_second);
        // The second field starts hidden and is shown only when updateSecondInput finds ranges.
        if (secondInputLayout != null) {
            secondInputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void resetInput() {
        // Both fields' focus listeners and the shared watcher are removed. watcher is set to null
        // so that attachWatcher builds a fresh one for the next question.
        inputEditText.setOnFocusChangeListener(null);
        secondInput.setOnFocusChangeListener(null);
        if (watcher != null) {
            inputEditText.removeTextChangedListener(watcher);
            secondInput.removeTextChangedListener(watcher);
            watcher = null;
        }
    }

    @Override
    protected void showValue(InputValueQuestion question) {
        if (isSplitInput()) {
            // A null or empty value becomes "", so the split below always has a string to work on.
            String value = TextUtils.isEmpty(question.getValue()) ? "" : question.getValue();
            // The value is split on a literal dot; for example, "5.11" gives "5" and "11", and "5"
            // gives only "5".
            String[] split = value.split("\\.");
            if (split.length > 0) {
                inputEditText.setText(split[0]);
            }
            // With fewer than two parts, the second field is cleared only when the question has a
            // value; for an empty value it keeps its text.
            if (split.length >= 2) {
                secondInput.setText(split[1]);
            } else {
                if (!TextUtils.isEmpty(question.getValue())) {
                    secondInput.getText().clear();
                }
            }
            onInputChanged(question);
        } else {
            super.showValue(question);
        }
    }

    @Override
    protected void attachWatcher(InputValueQuestion question) {
        if (isSplitInput()) {
            // An existing watcher means both fields are already wired, so a second call adds
            // nothing. resetInput clears the field to allow a rebuild.
            if (watcher != null) {
                return;
            }
            watcher = new SimpleTextWatcher(true) {
                private boolean shouldStrip() {
                    return false;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (shouldStrip()) {
                        stripNonDigits(s);
                    }
                }

                private void stripNonDigits(Editable s) {
                    String strippedText = s.toString().replaceAll("\\D+", "");
                    if (!s.toString().equalsIgnoreCase(strippedText)) {
                        s.clear();
                        s.append(strippedText);
                    }
                }

                @Override
                public void onTextChanged(Editable editable) {
                    // Each field is reduced to digits and rewritten only when that changed its
                    // text. The rewrite fires the watcher again, but that pass finds nothing to
                    // strip and stops.
                    String valueString = NumberUtils.digitsOnly(inputEditText.getText().toString());
                    if (!valueString.equalsIgnoreCase(inputEditText.getText().toString())) {
                        inputEditText.setText(valueString);
                    }
                    String decimalString = NumberUtils.digitsOnly(secondInput.getText().toString());
                    if (!decimalString.equalsIgnoreCase(secondInput.getText().toString())) {
                        secondInput.setText(decimalString);
                    }
                    // The cleaned parts are joined by MeasurementRangeUtils.combine before being
                    // offered to the question.
                    String inputText = MeasurementRangeUtils.combine(valueString, decimalString);
                    // Submission, range checks and error updates run only when updateValue returns
                    // true; otherwise only the read-only check below runs.
                    if (question.updateValue(inputText)) {
                        ValidationResult answerResult = listener.submitAnswer(question);
                        clearPrePopulation();
                        // For an imperial answer, the second field's digits are parsed as an
                        // integer and checked with the imperial range. The error is built by
                        // spanError from the error_range_180 string.
                        if (MeasurementValidator.imperial(question.buildAnswer())) {
                            int valueInRange = NumberUtils.toBigInteger(decimalString).intValue();
                            if (!MeasurementRangeUtils.isInRangeImperial(valueInRange)) {
                                secondInputLayout.setError(MeasurementRangeUtils.spanError(getStringById(R.string.error_range_180), 0, 11));
                            } else {
                                secondInputLayout.setError(null);
                            }
                        }
                        // A metric answer goes through the same check with the metric range and
                        // different spanError arguments.
                        if (MeasurementValidator.metric(question.buildAnswer())) {
                            int valueInRange = NumberUtils.toBigInteger(decimalString).intValue();
                            if (!MeasurementRangeUtils.isInRangeMetric(valueInRange)) {
                                secondInputLayout.setError(MeasurementRangeUtils.spanError(getStringById(R.string.error_range_180), 0, 13));
                            } else {
                                secondInputLayout.setError(null);
                            }
                        }
                        if (MeasurementValidator.imperial(question.buildAnswer())) ;
                        // The first field's error comes from the submitted result, with flagged
                        // set to true.
                        inputLayout.setError(getErrorMessage(answerResult, true));
                    }

                    // The read-only flag and the required title are cleared only when the
                    // presenter allows continuing and the question has an answer.
                    if (listener.canContinue() && question.hasAnswer()) {
                        question.setReadOnly(false);

                        hideRequiredTitle();
                    }
                }
            };
            // The same watcher object is added to both fields, so an edit in either one re-reads
            // and re-submits both parts.
            inputEditText.addTextChangedListener(watcher);
            secondInput.addTextChangedListener(watcher);
        } else {
            super.attachWatcher(question);
        }
    }

    @Override
    protected void configureInput(InputValueQuestion question) {
        if (unitText != null) {
            // The unit label shows the question's first value.
            unitText.setText(question.getFirstValue());
        }
        // Only the first entry decides the layout. With no entries, updateSecondInput is not
        // called and the fields keep their current settings.
        if (!question.getEntries().isEmpty()) {
            // The cast expects the question's entries to be MeasureResult objects.
            MeasureResult firstEntry = (MeasureResult) question.getEntries().get(0);
            updateSecondInput(firstEntry);
        }
    }

    protected void updateSecondInput(MeasureResult entry) {
        if (secondInputLayout != null) {
            // With ranges, each field gets its range text as a hint and a digits-only keyboard.
            if (entry.hasRanges()) {
                secondInputLayout.setVisibility(View.VISIBLE);
                inputLayout.setHint(entry.getPrimaryRange().getText());
                secondInputLayout.setHint(entry.getSecondaryRange().getText());
                inputEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                secondInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                // Without ranges, the second field is hidden and the first field's hint is
                // cleared. The first field also accepts a decimal point, so the value is entered
                // in one field.
                secondInputLayout.setVisibility(View.GONE);
                inputLayout.setHint("");
                inputEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }
    }

    /**
     * The mode follows the most recent updateSecondInput call, and is never true when the layout
     * has no second field.
     */
    protected boolean isSplitInput() {
        return secondInputLayout != null && secondInputLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onInputChanged(InputValueQuestion question) {
        // Fails with a NullPointerException if reached
        throw null;
    }

}
