/*
 * Binds a free-text question to a single text field. Each bind first removes the old watcher,
 * input filters and text. It then shows the saved answer, attaches a new watcher and applies a
 * length limit taken from the question's display flags. Each edit passes the text to the question.
 * When the question accepts it, the answer is submitted and a "Required" error is set or cleared.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.questionnaire.types.FreeTextQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.validations.ValidationResult;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

class FreeTextViewHolder extends QuestionViewHolder {
    private final TextInputLayout inputLayout;
    private final TextInputEditText inputEditText;
    /**
     * The watcher is kept so it can be removed before the next bind attaches its own.
     */
    private SimpleTextWatcher watcher;

    FreeTextViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
        inputEditText = itemView.findViewById(R.id.vhr_input_value);
        inputLayout = itemView.findViewById(R.id.vhr_input_layout);
    }

    @Override
    protected void bindQuestion(Question question) {
        bindText((FreeTextQuestion) question);
    }

    private void bindText(FreeTextQuestion question) {
        // Removing the old watcher first means setting the saved answer does not write into the
        // previously bound question. The new watcher is attached only after the text is set, so
        // showing it does not count as an edit.
        clearInput();
        inputEditText.setText(question.getAnswerText());

        attachWatcher(question);

        applyMaxLength(question);
    }

    private void applyMaxLength(FreeTextQuestion question) {
        if (question.getDisplayFlags() != Integer.valueOf(0)) {
            inputLayout.setCounterEnabled(true);
            // For example, a value of 200 turns on a counter with a maximum of 200 and a
            // LengthFilter that rejects characters beyond 200.
            inputLayout.setCounterMaxLength(question.getDisplayFlags());
            inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getDisplayFlags())});
        } else {
            inputLayout.setCounterEnabled(false);
        }
    }

    private void clearInput() {
        resetWatcher();
        // An empty filter array removes any length limit left by the previous question before the
        // saved text is set.
        inputEditText.setFilters(new InputFilter[0]);
        inputEditText.setText(null);
    }

    private void resetWatcher() {
        inputEditText.setOnFocusChangeListener(null);
        if (watcher != null) {
            inputEditText.removeTextChangedListener(watcher);
        }
    }

    private void attachWatcher(FreeTextQuestion question) {
        watcher = new SimpleTextWatcher(true) {
            @Override
            public void onTextChanged(Editable editable) {
                String inputText = inputEditText.getText().toString();
                // Submission and the error update happen only when updateText returns true.
                if (question.updateText(inputText)) {
                    ValidationResult answerResult = listener.submitAnswer(question);
                    clearPrePopulation();
                    // The error is cleared when the result is valid or the answer is longer than
                    // the display flags value; otherwise "Required" is shown.
                    if (answerResult.isValid() || question.getAnswerText().length() > question.getDisplayFlags()) {
                        inputLayout.setError(null);
                    } else {
                        inputLayout.setError("Required");
                    }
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

    @Override
    protected void bindDetail(String value, boolean editable) {
        // The incoming caption is ignored, so free-text rows always pass an empty, hidden detail
        // text.
        super.bindDetail("", false);
    }
}
