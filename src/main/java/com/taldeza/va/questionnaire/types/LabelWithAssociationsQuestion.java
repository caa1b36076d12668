/*
 * An option-list question in which each option pairs an index with an association label. An option
 * counts as associated only while its label has text. applyAnswer rebuilds the whole option list
 * from the parallel values, int values and labels of a stored AnswerSet. buildAnswerForIndex
 * writes the entries for one index back into that same three-list form.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.state.AnswerSet;

import java.util.List;

public class LabelWithAssociationsQuestion extends OptionListQuestion {

    public LabelWithAssociationsQuestion(long questionId, long parentId, long order, String text, String caption, String subtitle, int extra, float contributionPoints, String documentHyperlink) {
        super(questionId, parentId, order, text, caption, subtitle, contributionPoints, documentHyperlink);
    }

    @Override
    public boolean hasAnswer() {
        // The question is answered as soon as any option, at any index, carries label text.
        for (Option entry : getOptions()) {
            if (StringUtils.hasText(entry.label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Several options may share an index. Each one with label text adds its label, index and value
     * in order, so the result can hold several entries or none.
     */
    public AnswerSet buildAnswerForIndex(int selectedIndex) {
        AnswerSet answer = new AnswerSet();
        for (Option entry : getOptions()) {
            if (entry.index == selectedIndex && StringUtils.hasText(entry.label)) {
                answer.addValue(entry.label);
                answer.addIntValue(entry.index);
                answer.addLabel(entry.value);
            }
        }
        return answer;
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.LABEL_WITH_ASSOCIATIONS;
    }

    @Override
    public void applyAnswer(AnswerSet answer) {
        // Existing options are dropped first, so applying an empty answer leaves none.
        clearOptions();
        List<String> values = answer.getValues();
        List<Integer> indexes = answer.getIntValues();
        List<String> labels = answer.getLabels();
        // Every rebuilt option gets the rank 12290 for parent 6 and 2 otherwise, the same values
        // InputValueQuestion.create uses as flags.
        int extra = getParentId() == 6 ? 12290 : 2;
        // The loop runs over values, so the index and label lists are expected to be at least as
        // long. A null or empty values list, or an empty index or label list, leaves no options.
        if (values != null && values.size() > 0 && indexes.size() > 0 && labels.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                // addOption's first argument becomes Option.value and its second becomes
                // Option.label. Stored labels therefore go back into value and stored values into
                // label, mirroring how buildAnswerForIndex wrote them.
                addOption(labels.get(i), values.get(i), extra, indexes.get(i));
            }
        }
    }

    /**
     * Uses the same text test as hasAnswer, limited to options whose index matches.
     */
    public boolean hasAssociationAt(int index) {
        for (Option option : getOptions()) {
            if (index == option.index && StringUtils.hasText(option.label)) {
                return true;
            }
        }
        return false;
    }

    public static LabelWithAssociationsQuestion create(long questionId, int parentId, long order, String text, String barrier, String subtitle, String options, float contributionPoints, String documentHyperlink) {
        return new LabelWithAssociationsQuestion(questionId, parentId, order, text, barrier, subtitle, 2, contributionPoints, documentHyperlink);
    }
}
