/*
 * Contract for progress display, messages and string-resource lookup.
 */
package com.taldeza.va.register.view;

public interface RegisterView {
    void showProgress();
    void hideProgress();
    void showMessage(CharSequence message);
    String getString(int id);
}
