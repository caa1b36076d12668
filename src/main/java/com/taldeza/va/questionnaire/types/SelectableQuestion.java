/*
 * Base for questions answered by ticking options. Options are added through createOption, ticked
 * by value with markSelected and unticked with clearSelections. buildAnswer collects the value of
 * every ticked option in list order. Selection state lives on each SelectOption, so subclasses
 * read it with countSelected rather than keeping a list of their own.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.questionnaire.state.AnswerSet;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableQuestion extends Question {
    private final List<SelectOption> options;

    public SelectableQuestion(long questionId, long parentId, long order, String text,
                              String caption, String subtitle, float contributionPoints) {
        // This constructor passes null for the document hyperlink.
        this(questionId, parentId, order, text, caption, subtitle, new ArrayList<SelectOption>(), contributionPoints, null);
    }

    public SelectableQuestion(long questionId, long parentId, long order, String text,
                              String caption, String subtitle, float contributionPoints, String documentHyperlink) {
        this(questionId, parentId, order, text, caption, subtitle, new ArrayList<SelectOption>(), contributionPoints, documentHyperlink);
    }

    public SelectableQuestion(long questionId, long parentId, long order, String text,
                              String caption, String subtitle,
                              List<SelectOption> options, float contributionPoints, String documentHyperlink) {
        super(questionId, parentId, order, text, caption, subtitle, contributionPoints, 0, documentHyperlink);
        this.options = options;
    }

    SelectOption addOption(SelectOption selectOption) {
        options.add(selectOption);
        return selectOption;
    }

    /**
     * The arguments map in order onto value, label, code and detail. The option is appended and
     * also returned, so the caller can change its detail or selection afterwards.
     */
    public SelectOption createOption(String text, String displayValue, String textDetail, String displayDetail) {
        SelectOption newOption = new SelectOption(text, displayValue, textDetail, displayDetail);
        addOption(newOption);
        return newOption;
    }

    /**
     * Every option whose value equals the argument is ticked, so duplicates are all selected, and
     * an unmatched value changes nothing. Option values must be non-null, since equals is called
     * on them.
     */
    public void markSelected(String value) {
        for (SelectOption option : options) {
            if (option.value.equals(value)) {
                option.selected = true;
            }
        }
    }

    public void clearSelections() {
        for (SelectOption option : options) {
            option.selected = false;
        }
    }

    /**
     * A no-op hook for subclasses; MultiSelectQuestion overrides it and calls this first.
     */
    public void onReset() {

    }

    public int countSelected() {
        int count = 0;
        for (SelectOption option : getOptions()) {
            if (option.selected) {
                count += 1;
            }
        }
        return count;
    }

    public List<SelectOption> getOptions() {
        return options;
    }

    /**
     * Unticked options add nothing, so with no selection nothing is added to the new AnswerSet.
     */
    @Override
    public AnswerSet buildAnswer() {
        AnswerSet answer = new AnswerSet();
        for (SelectableQuestion.SelectOption entry : getOptions()) {
            if (entry.selected) {
                answer.addAnswer(entry.value);
            }
        }
        return answer;
    }

    /**
     * value, label and code are fixed at creation, while detail and selected stay mutable.
     */
    public static class SelectOption {
        public final String value;
        public final String label;
        public final String code;
        public String detail;
        public boolean selected;

        public SelectOption(String value, String label, String code, String detail) {
            this.value = value;
            this.label = label;
            this.code = code;
            this.detail = detail;
        }

        /**
         * A null detail and an empty detail both count as absent.
         */
        public boolean hasDetail() {
            return detail != null && !detail.isEmpty();
        }
    }
}
