/*
 * Base for questions answered through a list of indexed options, each carrying a value, a label
 * and a rank. Subclasses fill and empty the list with addOption and clearOptions. buildAnswer
 * writes every option into three parallel AnswerSet lists: the option label as the value, the
 * index as the int value, and the option value as the label. Because every option adds one item to
 * each list, the Nth entries always describe the same option.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.state.AnswerSet;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionListQuestion extends Question {
    private final List<Option> options;
    /**
     * Starts at 0; nothing here ties it to the number of options.
     */
    private int selectedIndex;

    public OptionListQuestion(long questionId, long parentId, long order, String text, String caption,
                              String subtitle, float contributionPoints, String documentHyperlink) {
        // This constructor gives each instance its own list. The other one keeps the caller's list
        // by reference, so later changes on either side are shared.
        this(questionId, parentId, order, text, caption, subtitle, new ArrayList<Option>(), contributionPoints, documentHyperlink);
    }

    public OptionListQuestion(long questionId, long parentId, long order, String text, String caption,
                              String subtitle, List<Option> options, float contributionPoints,
                              String documentHyperlink) {
        super(questionId, parentId, order, text, caption, subtitle, contributionPoints, 0, documentHyperlink);
        this.options = options;
    }

    /**
     * The arguments map by position onto Option(value, label, rank, index), so option becomes
     * Option.value and value becomes Option.label.
     */
    public void addOption(String option, String value, int extra, int index) {
        options.add(new Option(option, value, extra, index));
    }

    public void clearOptions() {
        options.clear();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Options without label text still contribute an empty string, which keeps the three lists
     * aligned so that a restore sees every index.
     */
    @Override
    public AnswerSet buildAnswer() {
        AnswerSet answer = new AnswerSet();
        for (Option entry : getOptions()) {
            if (StringUtils.hasText(entry.label)) {
                answer.addValue(entry.label);
                answer.addIntValue(entry.index);
                answer.addLabel(entry.value);
            } else {
                answer.addValue("");
                answer.addIntValue(entry.index);
                answer.addLabel(entry.value);
            }
        }
        return answer;
    }

    public static class Option {
        public String value;
        public String label;
        public int rank;
        public boolean flagged;
        public int index;

        public Option(String value, String label, int rank, int index) {
            this.value = value;
            this.label = label;
            this.rank = rank;
            this.index = index;
        }

        /**
         * Returns true only when the label changes. A null label is always replaced, and the call
         * reports a change.
         */
        public boolean updateLabel(String newLabel) {
            if (label != null && label.equals(newLabel)) {
                return false;
            }
            label = newLabel;
            return true;
        }
    }

}
