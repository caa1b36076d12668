/*
 * Presenter contract for the landing screen, plus the callbacks the screen implements so the
 * presenter can toggle loading and show HTML or error states.
 */
package com.taldeza.va.policycashback.landing;

import com.taldeza.va.base.Presenter;

public interface PolicyCashbackLandingView extends Presenter<PolicyCashbackLandingView.ViewListener> {
    void refresh();

    void loadContent();

    void setArticleId(String articleId);

    interface ViewListener {
        void hideLoading();

        void showLoading();

        void showError();

        void showConnectionError();

        void showContent(String content);
    }
}
