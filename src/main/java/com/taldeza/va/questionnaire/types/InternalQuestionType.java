/*
 * A single internal question type, whose constructor receives the code 999 and discards it.
 */
package com.taldeza.va.questionnaire.types;

public enum InternalQuestionType {
    SECTION_DESCRIPTION(999);

    InternalQuestionType(int i) {
    }
}
