/*
 * Loads learn-more content for a chosen page and reports it, or one of two error kinds, to a
 * ContentCallback.
 */
package com.taldeza.va.snv.learnmore.contract;

public interface LearnMoreContract {
    void setView(ContentCallback view);

    void loadContent();

    void setSelection(String pageName);

    interface ContentCallback {
        void showContent(String content);
        void showGenericError();

        void showError();
    }
}
