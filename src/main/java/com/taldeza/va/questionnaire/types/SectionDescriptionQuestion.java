/*
 * A label question that reports the section-description field type;
 * QuestionMapper.createSectionDescription builds it with id and weight -1.
 */
package com.taldeza.va.questionnaire.types;

public class SectionDescriptionQuestion extends LabelQuestion {
    SectionDescriptionQuestion(long questionId, long order, long parentId, String caption, String subtitle, String text, float weight) {
        super(questionId, order, parentId, caption, subtitle, text, weight);
    }

    @Override
    public QuestionFieldType getFieldType() {
        return QuestionFieldType.SECTION_DESCRIPTION;
    }
}
