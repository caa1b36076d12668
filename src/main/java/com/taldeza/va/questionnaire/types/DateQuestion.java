/*
 * A date question holds one optional date and counts as answered only once that date is set. It
 * converts to and from an AnswerSet so the question state can be stored and restored. buildAnswer
 * wraps whatever date is held, null included. applyAnswer takes the stored object back as the
 * date.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.questionnaire.state.AnswerSet;

public class DateQuestion extends Question {
    private LocalDate date;

    public DateQuestion(int questionId, long parentId, long order, String text, String caption,
                        String subtitle, float contributionPoints, String documentHyperlink) {
        super(questionId, parentId, order, text, caption, subtitle, contributionPoints, 0, documentHyperlink);
    }

    @Override
    public boolean hasAnswer() {
        return date != null;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    @Override
    public AnswerSet buildAnswer() {
        return new AnswerSet(date);
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.DATE;
    }

    @Override
    void applyAnswer(AnswerSet answer) {
        this.date = answer.getValueAsObject();
    }
}
