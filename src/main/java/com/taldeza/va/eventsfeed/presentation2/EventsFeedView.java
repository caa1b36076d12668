/*
 * Declares a presenter contract that is also an events feed source: it pushes event types, errors
 * and loading state to a host view, which can show category pairs, supply an Android Context and
 * dismiss its loading indicator.
 */
package com.taldeza.va.eventsfeed.presentation2;

import android.content.Context;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.eventsfeed.data.StringPair;
import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;

import java.util.List;

public interface EventsFeedView<UserInterface extends EventsFeedView.EventsFeedViewHost> extends Presenter<UserInterface>, com.taldeza.va.eventsfeed.EventsFeedSource
{
    void showEvents(List<EventTypeInfo> eventTypes);
    void showError(int titleId, String message);
    void hideLoading();
    boolean isInForeground();

    interface EventsFeedViewHost extends Presenter.ActionListener
    {
        void showEventCategories(List<StringPair> eventTypeKeys);
        Context getHostContext();
        void dismissLoading();
    }
}
