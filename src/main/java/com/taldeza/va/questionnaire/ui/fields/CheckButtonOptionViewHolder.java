/*
 * A multi-select question row in which choosing a "none"-type option and choosing any other option
 * exclude each other. Each toggle goes through canChangeOption, which first reconciles the other
 * options and then stores the new checked state. Once the question has an answer, it is made
 * editable and its required title is hidden.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.questionnaire.types.SelectableQuestion;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

class CheckButtonOptionViewHolder extends OptionQuestionHolder {

    /**
     * Localized texts for the exclusive options, read once per holder; isNoneOption matches each
     * of them against both the value and the label.
     */
    private final String noneOfAboveMedHistoryText = getContext().getString(R.string.vhr_med_history_none_of_above_2413);
    private final String noneOfAboveText = getContext().getString(R.string.mwb_questionnaire_none_of_above_2301);
    private final String neitherText = getContext().getString(R.string.vna_dietary_preference_neither_2414);
    private final String noneText = getContext().getString(R.string.vna_questionnaire_none_2415);

    public CheckButtonOptionViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView, listener);
    }

    /**
     * Runs before the toggled option's own state is stored, whether that option is being checked
     * or unchecked. A none option triggers clearSelections; any other option unselects a selected
     * none option.
     */
    private void handleOptionSelected(SelectableQuestion.SelectOption option) {
        if (isNoneOption(option)) {
            clearSelections();
        } else {
            clearNoneOption();
        }

    }

    /**
     * Unselects only the first selected none option it finds and returns true there; returns false
     * when no none option was selected.
     */
    private boolean clearNoneOption() {
        for (SelectableQuestion.SelectOption to : adapter.getItems()) {
            if (isNoneOption(to)) {
                if (to.selected) {
                    to.selected = false;
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * All comparisons ignore case. Besides the localized texts, fixed English texts such as
     * "Neither" are matched against the value only, so an option whose value is "none" counts even
     * if its label differs.
     */
    private boolean isNoneOption(SelectableQuestion.SelectOption option) {
        boolean isNoneOfAbove = (option.value.equalsIgnoreCase(noneOfAboveText) || option.label.equalsIgnoreCase(noneOfAboveText) || option.value.equalsIgnoreCase("None of the above"));
        boolean isNoneOfAboveMedHistory = (option.value.equalsIgnoreCase(noneOfAboveMedHistoryText) || option.label.equalsIgnoreCase(noneOfAboveMedHistoryText) || option.value.equalsIgnoreCase("None of above"));
        boolean isNone = (option.value.equalsIgnoreCase(noneText) || option.label.equalsIgnoreCase(noneText) || option.value.equalsIgnoreCase("None"));
        boolean isNeither = (option.value.equalsIgnoreCase(neitherText) || option.label.equalsIgnoreCase(neitherText) || option.value.equalsIgnoreCase("Neither"));
        return (isNoneOfAbove || isNoneOfAboveMedHistory || isNone || isNeither);
    }

    @Override
    protected void onQuestionChanged(SelectableQuestion question) {
        if (question.hasAnswer()) {
            question.setReadOnly(false);
            hideRequiredTitle();
        }
    }

    @Override
    protected boolean canChangeOption(SelectableQuestion.SelectOption item, boolean isChecked) {
        handleOptionSelected(item);
        item.selected = isChecked;
        return true;
    }

    @Override
    protected int getOptionLayout() {
        return R.layout.vhr_question_check_button_option;
    }

    @Override
    protected boolean onCheckToggled(boolean isCheckChanged) {
        return !isCheckChanged;
    }
}
