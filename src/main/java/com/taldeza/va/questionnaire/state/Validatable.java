/*
 * Declares a single validity check for objects that can be validated.
 */
package com.taldeza.va.questionnaire.state;

public interface Validatable {
    boolean isValid();
}
