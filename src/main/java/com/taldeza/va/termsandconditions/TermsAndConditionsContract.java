package com.taldeza.va.termsandconditions;

/**
 * Presenter of a terms screen. The screen forwards its lifecycle and the member's answers; the
 * presenter reports back through TermsCallback. Each presenter overrides the steps it handles.
 */
public interface TermsAndConditionsContract<UI extends TermsAndConditionsContract.TermsCallback> {

    /**
     * What a terms screen shows. Screens implement the callbacks they have views for.
     */
    interface TermsCallback {
        /** Shows the loaded terms (or a message). */
        default void showError(String message) { }

        default void showTerms(String terms) { showError(terms); }

        default void showSuccess() { }

        default void showLoading() { }

        default void hideLoading() { }

        default void hideProgress() { }

        default void resetContent() { }

        default void hideErrorDialog() { }

        default void showConnectionError() { }

        default void showGenericError() { }

        default void showTermsConnectionError() { showConnectionError(); }

        default void showTermsGenericError() { showGenericError(); }

        default void showAgreementConnectionError() { showConnectionError(); }

        default void showAgreementGenericError() { showGenericError(); }

        default void showRetryOption() { }

        default void showAcceptedState() { }

        default void showNotAccepted() { }

        default void navigateToTerms() { }

        default void navigateNext() { }

        default void dismiss() { }

        /** Goes on once the questionnaire behind the terms is loaded (assessments). */
        default void proceed() { navigateNext(); }

        /** Submits what the terms screen collected (assessments). */
        default void submit() { }
    }

    void attachView(UI view);

    default void onInitialise() { }

    default void setActive(boolean isActive) { }

    default void updateView() { }

    default void reloadTerms() { }

    default void loadTerms() { reloadTerms(); }

    default void onAgreeClicked() { }

    default void onDeclineClicked() { }

    default void onCancel() { }

    default void onClose() { onCancel(); }

    default void onNavigateBack() { }

    default void onShowError(String message) { }

    default void onStartListening() { }

    default void onSetActive(boolean inView) { }

    default void cancelPending(boolean isStarting) { }

    default void onAcceptedChanged(boolean isAccepted) { }

    default void onTermsLoaded() { }

    default void onDetach() { }

    default void retryAfterConnectionError() { }

    default void retryAfterGenericError() { }
}
