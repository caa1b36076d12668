/*
 * Base class for rows that edit a value in one text field. bindQuestion runs four steps in a fixed
 * order: resetInput removes listeners left by the previous binding, configureInput and showValue
 * prepare and fill the field, and attachWatcher runs last. Because the watcher is attached last,
 * text set while filling the field is not treated as typing. The default watcher removes leading
 * zeros after each change. When the question's value changes, it submits the value to the
 * presenter and calls the subclass hook onInputChanged.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.questionnaire.types.InputValueQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

abstract class InputFieldViewHolder extends QuestionViewHolder {
    protected final TextInputEditText inputEditText;
    protected final TextInputLayout inputLayout;
    /**
     * Subclasses share this field; they may remove it, set it to null or replace it with their own
     * watcher.
     */
    protected SimpleTextWatcher watcher;

    public InputFieldViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
        inputEditText = itemView.findViewById(R.id.vhr_input_value);
        inputLayout = itemView.findViewById(R.id.vhr_input_layout);
    }

    @Override
    protected void bindQuestion(Question question) {
        // The cast sends the generic question to the private overload, which runs the fixed bind
        // order.
        bindQuestion((InputValueQuestion) question);
    }

    private void bindQuestion(InputValueQuestion question) {
        resetInput();
        configureInput(question);
        showValue(question);

        attachWatcher(question);
    }

    protected abstract void resetInput();

    protected abstract void configureInput(InputValueQuestion question);

    protected abstract void showValue(InputValueQuestion question);

    protected void attachWatcher(InputValueQuestion question) {
        // The previous watcher is removed so that the field never has two watchers submitting the
        // same edit.
        if (watcher != null) {
            inputEditText.removeTextChangedListener(watcher);
        }

        watcher = new SimpleTextWatcher(true) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (shouldStripNonDigits()) {
                    stripNonDigits(s);
                }
                // Leading zeros are removed after every change. Rewriting the text inside
                // afterTextChanged fires the watcher again, but that pass finds nothing left to
                // strip.
                stripLeadingZeros(s);

            }

            private boolean shouldStripNonDigits() {
                return false;
            }

            private void stripNonDigits(Editable s) {
                String strippedText = s.toString().replaceAll("\\D+", "");
                if (!s.toString().equalsIgnoreCase(strippedText)) {
                    s.clear();
                    s.append(strippedText);
                }
            }

            private void stripLeadingZeros(Editable s) {
                // The lookahead keeps the last zero, so "007" becomes "7" and "0" stays "0". Text
                // matching the decimal pattern, such as "0.5", is left as typed.
                String strippedText = s.toString().replaceFirst("^0+(?!$)", "");
                boolean decimal = s.toString().matches("0\\.(\\d+)?");
                if (!s.toString().equalsIgnoreCase(strippedText) && !decimal) {
                    s.clear();
                    s.append(strippedText);
                }
            }

            @Override
            public void onTextChanged(Editable editable) {
                String inputText = inputEditText.getText().toString();
                // Every key submits and checks the value: "1", "13", then "135".
                if (question.updateValue(inputText)) {
                    listener.submitAnswer(question);
                    clearPrePopulation();
                    // The hook runs after the submit, so the subclass sees the question's updated
                    // state.
                    onInputChanged(question);
                }

                // The read-only flag and the required title are cleared only when the presenter
                // allows continuing and the question has an answer.
                if (listener.canContinue() && question.hasAnswer()) {
                    question.setReadOnly(false);

                    hideRequiredTitle();
                }
            }
        };

        inputEditText.addTextChangedListener(watcher);

    }

    /**
     * Subclasses implement this; it is called after each accepted change and, in
     * InputValueViewHolder, after the field is filled.
     */
    protected abstract void onInputChanged(InputValueQuestion question);
}
