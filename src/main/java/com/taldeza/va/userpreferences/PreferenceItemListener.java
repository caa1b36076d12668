/*
 * Operations a preference item calls on the row view bound to it.
 */
package com.taldeza.va.userpreferences;

public interface PreferenceItemListener {
    void hideProgress();

    void showEnabledState();

    void showDisabledState();

    void setSelected(boolean b);

    void refreshItem();
}
