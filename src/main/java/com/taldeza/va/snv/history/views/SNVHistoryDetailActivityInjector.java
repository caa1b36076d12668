/*
 * Static setters that fill an SNVHistoryDetailActivity's event bus, detail view and detail
 * presenter by writing its fields directly, so they can only be used from within the same package.
 */
package com.taldeza.va.snv.history.views;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryDetailPresenter;
import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;

public final class SNVHistoryDetailActivityInjector {

    /**
     * The bus passed in as tracker becomes the activity's eventBus field.
     */
    public static void injectEventBus(SNVHistoryDetailActivity instance, EventBus tracker) {
        instance.eventBus = tracker;
    }

    public static void injectDetailView(SNVHistoryDetailActivity instance,
                                        SNVHistoryDetailView detailView) {
        instance.detailView = detailView;
    }

    public static void injectDetailPresenter(SNVHistoryDetailActivity instance,
                                             SNVHistoryDetailPresenter detailPresenter) {
        instance.detailPresenter = detailPresenter;
    }
}
