/*
 * Read access to a field's current text.
 */
package com.taldeza.va.v2.form;

public interface TextValue {
    CharSequence getText();
}
