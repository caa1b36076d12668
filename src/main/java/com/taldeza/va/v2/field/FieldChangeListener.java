/*
 * Callback that a field presenter fires after its text has changed.
 */
package com.taldeza.va.v2.field;

public interface FieldChangeListener {
    void onChanged();
}
