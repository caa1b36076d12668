package com.taldeza.va.termsandconditions;

/**
 * Loads a terms document (content article). Its listener receives the loaded content; results
 * are also posted as ProfileDataSource events.
 */
public interface TermsAndConditionsInteractor {
    interface Listener {
        /** Receives the text to show: the loaded terms, or an error message. */
        void onShowError(String message);
    }

    /** Answers of acceptTerms. */
    interface Callback {
        void onSuccess(String terms);

        void onNotAccepted();

        void retryAfterConnectionError();

        void retryAfterGenericError();
    }

    void setListener(Listener listener);

    void loadTerms();

    void fetchTerms();

    void fetchTerms(String urlTitle);

    boolean isPending();

    String getTerms();

    /** The text last handed to the listener. */
    String getErrorMessage();

    boolean hasAcceptedTerms();

    /** Confirms the terms were read; answers onSuccess with them, or onNotAccepted before they are loaded. */
    void acceptTerms(Callback callback);
}
