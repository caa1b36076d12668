/*
 * A single callback that reports the new selected state of a toggle.
 */
package com.taldeza.va.userpreferences;

public interface ToggleListener {
    void onToggled(boolean selected);
}
