package com.taldeza.va.userpreferences;

import com.taldeza.va.base.Presenter;

/**
 * Screen contract for the language preference: saving indicator, messages, empty state and
 * dismissal.
 */
public interface LanguagePreferenceView extends Presenter.ActionListener {

    void showEmptyState();

    void showErrorMessage(String message);

    void showSavingIndicator();

    void showMessage(String message);

    void hideSavingIndicator();

    void dismiss();
}
