/*
 * Presenter contract for the tip detail screen, where ViewCallbacks are the UI steps it drives and
 * the tip id and name form its cache key.
 */
package com.taldeza.va.myhealth.tipdetail;

import com.taldeza.va.base.Presenter;

public interface MyHealthTipDetailView extends Presenter<MyHealthTipDetailView.ViewCallbacks> {
    interface ViewCallbacks {
        void showTip(String tip);

        void showConnectionError();

        void showGenericError();

        void showLoading();

        void hideLoading();
    }

    void loadTip();

    void setTipName(String tipName);

    void setTipId(int id);
}
