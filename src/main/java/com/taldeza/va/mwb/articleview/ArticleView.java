/*
 * Presenter contract for an article screen, plus the handler interface through which the presenter
 * switches the screen between loading, error and content states.
 */
package com.taldeza.va.mwb.articleview;

import com.taldeza.va.base.Presenter;

public interface ArticleView<UI extends ArticleView.ArticleViewHandler> extends Presenter<UI> {
    void showArticle();

    void setArticleId(String articleId);

    interface ArticleViewHandler {
        void hideLoading();

        void showLoading();

        void showFailure();

        void showConnectionError();

        void showContent(String content);
    }
}
