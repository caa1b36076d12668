/*
 * Presenter contract for the event type search screen and the two calls its view must accept.
 */
package com.taldeza.va.ofe.claimpoints.search;

import com.taldeza.va.base.Presenter;

import java.util.List;

public interface SearchEventTypePresenter<UI extends SearchEventTypePresenter.SearchEventTypeView> extends Presenter<UI> {

    interface SearchEventTypeView {

        void showEventTypes(List<String> eventTypeNames);

        void showEmptyState();
    }
}
