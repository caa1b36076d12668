/*
 * Callbacks a registration screen provides: loading and empty states, input clearing, lifecycle,
 * retry, dismissal, summary, validation errors and keyboard hiding.
 */
package com.taldeza.va.register.view;

public interface RegistrationView {
    void showDatePicker();

    void showProgress();

    void hideProgress();

    void showEmptyState();

    void clearInput();

    void onStart();

    void onStop();

    void onRetry();

    void onDismiss();

    void showSummary();

    void showValidationError();

    void hideKeyboard();
}
