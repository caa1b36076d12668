/*
 * Screen callbacks that UserPreferencesActivity implements for its presenter.
 */
package com.taldeza.va.userpreferences;

public interface PreferencesView {

    void closeScreen();
    void showNoPreferencesAlert();
    void closeView();
}
