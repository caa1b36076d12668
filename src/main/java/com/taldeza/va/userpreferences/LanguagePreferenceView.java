/*
 * Callbacks a language screen implements to learn of locale changes, a missing selection,
 * completion, and authentication or generic errors.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.base.Presenter;

public interface LanguagePreferenceView extends Presenter.ActionListener {

    void showNoLanguageSelected();

    void applyLocale(String message);

    void showAuthenticationError();

    void applyLegacyLocale(String message);

    void onLanguageUpdated();

    void showGenericError();
}
