/*
 * Contract for fetching one article by id. loadArticle starts the fetch, the last outcome and text
 * can be read back, and results are pushed to one listener.
 */
package com.taldeza.va.policycashback.landing;

import com.taldeza.va.base.networking.RequestResult;

public interface PolicyCashbackLandingModel {
    boolean isCached(String articleId);

    void resetResult();

    void loadArticle(String articleId);

    RequestResult getResult();

    String getContent();

    void setListener(ModelListener listener);

    interface ModelListener {
        void onNoConnection();

        void onGenericError();

        void onContentLoaded(String content);
    }

}
