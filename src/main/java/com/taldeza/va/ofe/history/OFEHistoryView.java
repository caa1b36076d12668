/*
 * Contract for the history list presenter: besides the base Presenter lifecycle it takes a
 * Context, and ViewCallbacks lists what the presenter may ask the screen to show.
 */
package com.taldeza.va.ofe.history;

import android.content.Context;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.ofe.history.summary.HistoryGroup;

import java.util.List;

public interface OFEHistoryView extends Presenter<OFEHistoryView.ViewCallbacks> {
    void attach(Context context);

    interface ViewCallbacks {
        void showHistoryEvents(List<HistoryGroup> historyEvents);
        void hideLoading();
        void showLoading();
        void showError();
        void showConnectionError();
    }
}
