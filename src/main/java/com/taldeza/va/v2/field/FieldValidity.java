/*
 * Tells whether a field must be filled in for the form.
 */
package com.taldeza.va.v2.field;

public interface FieldValidity {
    boolean isRequired();
}
