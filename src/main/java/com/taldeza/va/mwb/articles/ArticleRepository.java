/*
 * Contract for a store that loads an article by id, keeps the last request outcome and content,
 * and reports each load's outcome to a registered callback.
 */
package com.taldeza.va.mwb.articles;

import com.taldeza.va.base.networking.RequestResult;

public interface ArticleRepository {
    boolean hasCachedArticle(String name);

    void clear();

    void loadArticle(String articleId);

    RequestResult getResult();

    String getContent();

    void setCallback(ArticleCallback callback);

    interface ArticleCallback {
        void onNoConnection();

        void onFailure();

        void onLoaded(String article);
    }
}
