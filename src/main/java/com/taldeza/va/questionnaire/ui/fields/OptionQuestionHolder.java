/*
 * Shows a selectable question's options as rows in a RecyclerView and routes row taps back into
 * the question. Binding builds a new OptionAdapter whose factory gives every row holder the same
 * question. A tap asks the subclass, through onCheckToggled, for the button's new state. A real
 * state change then reaches onOptionChanged, which may reset, submit and rebuild the list before
 * onQuestionChanged runs, if the listener allows continuing. Subclasses supply the row layout and
 * the hooks, and can use the two selection-clearing helpers.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.SelectableQuestion;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

import java.util.List;

abstract class OptionQuestionHolder extends QuestionViewHolder {
    /**
     * Replaced on every bind and every accepted option change. It is null until the first
     * SelectableQuestion is bound, so the clearing helpers need a prior bind.
     */
    protected OptionAdapter adapter;
    private final RecyclerView optionList;

    public OptionQuestionHolder(View itemView, QuestionnairePresenter presenter) {
        super(itemView, presenter);
        optionList = itemView.findViewById(R.id.vhr_question_list);
        Space space = itemView.findViewById(R.id.vhr_question_detail_space);
        space.setVisibility(View.VISIBLE);

        ViewUtils.addDividerDecoration(optionList.getContext(), optionList,
                ViewUtils.dpToPx(16));
    }

    private void onOptionChanged(SelectableQuestion question, SelectableQuestion.SelectOption modifiedOption, boolean isChecked) {
        // When the subclass accepts the change, the question is reset and resubmitted and the list
        // is rebuilt, so every row rebinds from the options' selected flags.
        if (canChangeOption(modifiedOption, isChecked)) {
            question.onReset();
            listener.submitAnswer(question);
            clearPrePopulation();
            bindAdapter(question);
        }
        // Runs whether or not the change was accepted, as long as the listener allows continuing.
        if (listener.canContinue()) {
            onQuestionChanged(question);
        }
    }

    protected abstract void onQuestionChanged(SelectableQuestion question);

    protected abstract int getOptionLayout();

    private void bindAdapter(SelectableQuestion question) {
        // A new adapter means new row holders from the factory, each tied to this question rather
        // than to one bound earlier.
        adapter = new OptionAdapter(optionList.getContext(), question.getOptions(), getOptionLayout(), new OptionViewHolderFactory(question));
        optionList.setAdapter(adapter);
    }

    class OptionViewHolderFactory implements ItemAdapter.ViewHolderFactory<SelectableQuestion.SelectOption, OptionViewHolder> {
        private final SelectableQuestion question;

        public OptionViewHolderFactory(SelectableQuestion question) {
            this.question = question;
        }

        @Override
        public OptionViewHolder createViewHolder(View view) {
            return new OptionViewHolder(view, question);
        }
    }

    private void refreshAdapter(SelectableQuestion question) {
        bindAdapter(question);
    }

    @Override
    protected void bindQuestion(Question question) {
        // Other question types are ignored, leaving the previous adapter in place.
        if (question instanceof SelectableQuestion) {
            refreshAdapter((SelectableQuestion) question);
        }
    }

    protected abstract boolean onCheckToggled(boolean isChecked);

    protected abstract boolean canChangeOption(SelectableQuestion.SelectOption selectOption, boolean isChecked);

    static class OptionAdapter extends ItemAdapter<SelectableQuestion.SelectOption, OptionViewHolder> {
        public OptionAdapter(Context context, List<SelectableQuestion.SelectOption> items, int layoutId, OptionViewHolderFactory viewFactory) {
            super(context, items, layoutId, viewFactory);
        }
    }

    class OptionViewHolder extends ItemAdapter.ItemViewHolder<SelectableQuestion.SelectOption> {
        private final TextView optionText;
        private final TextView detailText;
        private final CompoundButton checkBox;
        private final TextView hintText;
        private final SelectableQuestion question;

        public OptionViewHolder(View itemView, SelectableQuestion question) {
            super(itemView);
            optionText = itemView.findViewById(R.id.vhr_option_text);
            detailText = itemView.findViewById(R.id.vhr_option_detail);
            checkBox = itemView.findViewById(R.id.vhr_option_check);
            hintText = itemView.findViewById(R.id.vhr_option_hint);
            this.question = question;
            // The click is reported to Dynatrace around the actual handling
            itemView.setOnClickListener(view -> {
                Callback.onClick_ENTER(view);
                try {
                    onCheckClick(view);
                } finally {
                    Callback.onClick_EXIT();
                }
            });
        }

        private void onOptionChecked(SelectableQuestion.SelectOption option, CompoundButton buttonView, boolean isChecked) {
            OptionQuestionHolder.this.onOptionChanged(question, option, isChecked);
            // The hint shows only when the option has detail and is now checked.
            setHintVisible(option.hasDetail() && isChecked);
        }

        private void onCheckClick(View view) {
            // The subclass maps the current state to the new one. setChecked notifies the change
            // listener only when the value differs, so returning it unchanged makes the tap do
            // nothing further.
            boolean checked = OptionQuestionHolder.this.onCheckToggled(checkBox.isChecked());
            checkBox.setChecked(checked);
        }

        private void showDetail(SelectableQuestion.SelectOption item) {
            // The code, not the detail text, fills the detail line; null or empty hides it.
            if (item.code != null && !item.code.isEmpty()) {
                detailText.setVisibility(View.VISIBLE);
                detailText.setText(item.code);
            } else {
                detailText.setVisibility(View.GONE);
            }
        }

        private void setHintVisible(boolean visible) {
            hintText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bind(SelectableQuestion.SelectOption item) {
            optionText.setText(item.label);
            hintText.setText(item.detail);
            showDetail(item);
            setHintVisible(item.hasDetail() && item.selected);
            // The listener is detached while the stored selection is applied, so binding or
            // recycling a row never reports a change to onOptionChanged.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.selected);
            checkBox.setOnCheckedChangeListener((view, isChecked ) -> onOptionChecked(item, view, isChecked));
        }
    }

    protected void clearSelections() {
        for (SelectableQuestion.SelectOption option : adapter.getItems()) {
            if (option.selected) {
                option.selected = false;
                // Only rows whose flag actually changed are notified.
                adapter.notifyItemChanged(adapter.getItems().indexOf(option));
            }
        }
    }

    protected void clearOtherSelections(SelectableQuestion.SelectOption selectOption) {
        // If the option is not in the list, position is -1 and every selection is cleared. For
        // example, with options A, B and C, where A and C are selected and C is passed in,
        // position is 2, so A is cleared and row 0 notified while C stays.
        int position = adapter.getItems().indexOf(selectOption);
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (position != i) {
                SelectableQuestion.SelectOption otherOption = adapter.getItems().get(i);
                if (otherOption.selected) {
                    otherOption.selected = false;
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
