package com.taldeza.va.questionnaire.types;

/** How a question is shown; the id is the adapter's view type. */
public enum QuestionFieldType {
    FREE_TEXT, BASIC_INPUT_VALUE, INPUT_VALUE_WITH_UNIT, SINGLE_SELECT_OPTION, MULTI_SELECT_OPTION, LABEL, YES_NO,
    SINGLE_CHECKBOX, DATE, LABEL_WITH_ASSOCIATIONS, SECTION_DESCRIPTION;

    public int getId() {
        return ordinal();
    }

    public static QuestionFieldType fromId(int id) {
        return values()[id];
    }
}
