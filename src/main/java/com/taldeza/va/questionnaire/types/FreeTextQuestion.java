/*
 * Holds a free-text answer as one string. updateText and applyAnswer write it, and hasAnswer
 * treats null or whitespace-only text as unanswered. buildAnswer turns the text into an AnswerSet,
 * which is empty when the question is unanswered.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.questionnaire.state.AnswerSet;

public class FreeTextQuestion extends Question {
    private String text2;

    public FreeTextQuestion(long questionId, long order, String caption, String subtitle, String text, String hint, float weight, int maxLength) {
        // The parent id is fixed at 0, and maxLength fills the slot that getMaxLength later reads
        // back.
        super(questionId, order, 0, caption, subtitle, text, weight, maxLength);
    }

    public static FreeTextQuestion create(long questionId, long order, String caption, String subtitle, String text, String hint, float weight, int maxLength) {
        return new FreeTextQuestion(questionId, order, caption, subtitle, text, hint, weight, maxLength);
    }

    /**
     * The limit is kept as the display flags the constructor passes up.
     */
    @Override
    public int getMaxLength() {
        return getDisplayFlags();
    }

    public String getAnswerText() {
        return text2;
    }

    /**
     * Returns false only when the stored text is non-null and equal to value, so callers can skip
     * work on unchanged input; writing null over null still reports true.
     */
    public boolean updateText(String value) {
        if (text2 != null && text2.equals(value)) {
            return false;
        }
        text2 = value;
        return true;
    }

    @Override
    public AnswerSet buildAnswer() {
        // Whitespace-only text such as "  " counts as unanswered, so it yields an empty set rather
        // than the blank string.
        if (!hasAnswer()) {
            return AnswerSet.create();
        }
        return new AnswerSet(text2);
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.FREE_TEXT;
    }

    @Override
    public boolean hasAnswer() {
        return text2 != null && !text2.trim().isEmpty();
    }

    @Override
    void applyAnswer(AnswerSet select) {
        text2 = select.getFirstValue();
    }
}
