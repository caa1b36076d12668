/*
 * Contract for fetching a tip's text, where the outcome is kept as a stored RequestResult and text
 * and is also pushed to a Listener.
 */
package com.taldeza.va.myhealth.tipdetail;

import com.taldeza.va.base.networking.RequestResult;

public interface MyHealthTipDetailDataSource {
    void clearResult();

    void fetchTip(String cacheKey);

    RequestResult getResult();

    String getTip();

    void setListener(Listener listener);

    interface Listener {
        void onSuccess(String tip);

        void onNoConnection();

        void onGenericError();
    }

    boolean isCached(String cacheKey);
}
