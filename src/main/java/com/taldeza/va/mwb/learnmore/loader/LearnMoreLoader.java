/*
 * Loads an article by code and reports the HTML, a connection error or a generic error to one
 * listener.
 */
package com.taldeza.va.mwb.learnmore.loader;

public interface LearnMoreLoader {
    void loadContent(String articleCode);
    void setListener(LearnMoreListener learnMorePresenter);

    interface LearnMoreListener {
        void onContentLoaded(String htmlContent);

        void onConnectionError();

        void onGenericError();
    }
}
