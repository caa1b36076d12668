/*
 * A radio-style option list built on OptionQuestionHolder, using the radio-button option layout.
 * Checking an option that is not yet selected clears the other options, marks this one selected,
 * redraws its row and returns true; any other toggle returns false. Once answered, the question's
 * read-only flag and the required title are cleared.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.questionnaire.types.SelectableQuestion;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

class SingleSelectViewHolder extends OptionQuestionHolder {
    protected SingleSelectViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
    }

    @Override
    protected int getOptionLayout() {
        return R.layout.vhr_question_radio_button_option;
    }

    @Override
    protected boolean canChangeOption(SelectableQuestion.SelectOption option, boolean checked) {
        if (checked && !option.selected) {
            clearOtherSelections(option);
            option.selected = true;
            // The option's position comes from the adapter's list; if the option is not found, no
            // row is redrawn.
            int position = adapter.getItems().indexOf(option);
            if (position >= 0) {
                adapter.notifyItemChanged(position);
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onCheckToggled(boolean isChecked) {
        // This always returns true, whatever the checked state.
        return true;
    }

    @Override
    protected void onQuestionChanged(SelectableQuestion question) {
        // setReadOnly(false) here does not depend on canContinue; only hideRequiredTitle checks
        // that.
        if (question.hasAnswer()) {
            question.setReadOnly(false);

            hideRequiredTitle();
        }
    }
}
