/*
 * Contract between the landing presenter and its fragment: the view receives cards and visibility
 * changes, and the presenter adds setLoading to the base Presenter lifecycle.
 */
package com.taldeza.va.myhealthcards.landing;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vitalityage.model.AttributeSection;

import java.util.List;

public interface MyHealthLandingPresenter extends Presenter<MyHealthLandingPresenter.MyHealthLandingView> {

    public interface MyHealthLandingView {
        void showCards(List<AttributeSection> cards);
        void showContent();
        void showLoading();
        void showRefreshing();
    }

    /**
     * In BaseMyHealthLandingPresenter, true requests the refresh spinner and false the loading
     * view, and both reload.
     */
    void setLoading(boolean isLoading);
}
