/*
 * A question row that shows one text input per option of an OptionListQuestion in a nested
 * RecyclerView. Binding builds a fresh LabelAdapter whose factory gives every row the question.
 * Each row fills its input from its option and shows the current validation error. It then
 * attaches a watcher that writes edits back to the option and submits the whole question through
 * the presenter. Subclasses pick the row layout through getLayoutResId.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.questionnaire.types.LabelWithAssociationsQuestion;
import com.taldeza.va.questionnaire.types.OptionListQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.validations.ValidationResult;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

import java.util.List;

public abstract class LabelQuestionViewHolder extends QuestionViewHolder {
    static class LabelAdapter extends ItemAdapter<OptionListQuestion.Option, LabelViewHolder> {

        public LabelAdapter(Context context, List<OptionListQuestion.Option> items, int itemLayoutId, LabelViewHolderFactory viewHolderFactory) {
            super(context, items, itemLayoutId, viewHolderFactory);
        }
    }

    /**
     * Inner rather than static because the rows it creates need the enclosing holder's presenter.
     */
    class LabelViewHolderFactory implements ItemAdapter.ViewHolderFactory<OptionListQuestion.Option, LabelViewHolder> {
        private final OptionListQuestion question;

        public LabelViewHolderFactory(OptionListQuestion question) {
            this.question = question;
        }

        @Override
        public LabelViewHolder createViewHolder(View itemView) {
            return new LabelViewHolder(itemView, question);
        }
    }

    class LabelViewHolder extends ItemAdapter.ItemViewHolder<OptionListQuestion.Option> {
        private final TextInputLayout inputLayout;
        private final TextInputEditText inputText;
        private final OptionListQuestion question;
        private SimpleTextWatcher textWatcher;

        public LabelViewHolder(View itemView, OptionListQuestion question) {
            super(itemView);
            this.inputLayout = itemView.findViewById(R.id.vhr_label_input_layout);
            this.inputText = itemView.findViewById(R.id.vhr_label_input_text);
            this.question = question;
        }

        /**
         * Runs before the new text is set, so that setText on a recycled row does not fire the
         * watcher bound to the previous option and overwrite that option's label.
         */
        private void removeListeners() {
            inputText.setOnFocusChangeListener(null);
            if (textWatcher != null) {
                inputText.removeTextChangedListener(textWatcher);
            }
        }

        /**
         * A blank label clears the error without validating. For a LabelWithAssociationsQuestion
         * with value indexes, the option is flagged and selected only while validation runs, so
         * the result concerns this row; otherwise the whole question is validated.
         */
        private void showValidationError(OptionListQuestion.Option item) {
            if (StringUtils.isBlank(item.label)) {
                inputLayout.setError(null);
            } else if (question.getValueIndexes() != null && question.getValueIndexes().size() > 0 && question instanceof LabelWithAssociationsQuestion) {
                item.flagged = true;
                question.setSelectedIndex(item.index);
                // This is an exact comparison with TYPE_CLASS_NUMBER (2). A rank of 2 takes the
                // numeric message variant, while 2 combined with the decimal flag (8194) takes the
                // plain one.
                if (item.rank == InputType.TYPE_CLASS_NUMBER) {
                    inputLayout.setError(getErrorMessage(listener.validateAnswer(question), true));
                } else {
                    inputLayout.setError(getErrorMessage(listener.validateAnswer(question)));
                }
                item.flagged = false;
            } else {
                inputLayout.setError(getErrorMessage(listener.validateAnswer(question)));
            }
        }

        private void bindText(OptionListQuestion.Option item) {
            inputText.setText(item.label);
            showValidationError(item);
            // The option's rank doubles as the Android input type, for both the raw and the full
            // setting.
            inputText.setRawInputType(item.rank);
            inputText.setInputType(item.rank);
            inputLayout.setHint(item.value);
        }


        private void bindQuestion(final OptionListQuestion.Option item) {
            removeListeners();
            bindText(item);
            addTextWatcher(item);
        }

        private void addTextWatcher(final OptionListQuestion.Option item) {
            textWatcher = new SimpleTextWatcher(true) {
                @Override
                public void onAfterTextChanged(Editable editable) {
                    String text = inputText.getText().toString();
                    // Submission and error display happen only when updateLabel returns true. The
                    // option is flagged and made the selected index around the submit, then
                    // unflagged.
                    if (item.updateLabel(text)) {
                        item.flagged = true;
                        question.setSelectedIndex(item.index);
                        ValidationResult result = getOuter().listener.submitAnswer(question);
                        clearPrePopulation();
                        // A blank entry is still submitted, but it leaves whatever error the
                        // layout already shows.
                        if (!StringUtils.isBlank(text)) {
                            if (item.rank == InputType.TYPE_CLASS_NUMBER) {
                                inputLayout.setError(getErrorMessage(result, true));
                            } else {
                                inputLayout.setError(getErrorMessage(result));
                            }
                        }
                        item.flagged = false;
                    }
                    // Checked on every edit, even one that changed no label. While the presenter
                    // allows continuing and the question is visible, the question becomes editable
                    // and its required title is hidden.
                    if (listener.canContinue()) {
                        if (getOuter().listener.isQuestionVisible(question)) {
                            question.setReadOnly(false);
                            hideRequiredTitle();
                        }
                    }
                }
            };
            inputText.addTextChangedListener(textWatcher);
        }

        @Override
        public void bind(OptionListQuestion.Option item) {
            bindQuestion(item);
        }

        /**
         * Lets the anonymous watcher reach the enclosing holder's presenter explicitly.
         */
        final LabelQuestionViewHolder getOuter() {
            return LabelQuestionViewHolder.this;
        }
    }

    private final RecyclerView labelList;

    /**
     * Replaced on every bind and built over the list returned by getOptions.
     */
    protected LabelAdapter adapter;

    public LabelQuestionViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
        labelList = itemView.findViewById(R.id.vhr_question_label_list);
    }

    private void bindAdapter(OptionListQuestion question) {
        adapter = new LabelAdapter(labelList.getContext(), question.getOptions(), getLayoutResId(), new LabelViewHolderFactory(question));
        labelList.setAdapter(adapter);
    }

    private void showLabelQuestion(OptionListQuestion question) {
        bindAdapter(question);
    }

    /**
     * Questions of any other type are ignored, which leaves the previous adapter in place.
     */
    @Override
    protected void bindQuestion(Question question) {
        if (question instanceof OptionListQuestion) {
            showLabelQuestion((OptionListQuestion) question);
        }
    }

    /**
     * The layout used for each option's input row; it must contain vhr_label_input_layout and
     * vhr_label_input_text, since every row looks both up.
     */
    protected abstract int getLayoutResId();
}
