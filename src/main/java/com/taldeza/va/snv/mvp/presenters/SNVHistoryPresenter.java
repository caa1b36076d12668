/*
 * Drives the history list. init subscribes to ScreenFetchComplete and starts a fetch through the
 * shared interactor. When the event arrives, the stored submissions are read and handed to the
 * view on the main thread, or the empty state is shown if there are none. stop unsubscribes.
 */
package com.taldeza.va.snv.mvp.presenters;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.snv.data.events.ScreenFetchComplete;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;
import com.taldeza.va.snv.model.SNVHistoryItem;

import java.util.List;

/**
 * The history list: fetches the history once the screen is first created and shows what is
 * stored when the fetch is done, or the empty state when nothing is.
 */
public class SNVHistoryPresenter extends AbstractPresenter<SNVHistoryPresenter.SNVHistoryView> {
    private final EventBus eventBus;
    private final ScreeningAndVaccinationsHistoryInteractor interactor;
    private final MainThreadExecutor executor;
    private final EventListener<ScreenFetchComplete> fetchListener = event -> onFetchComplete();

    public SNVHistoryPresenter(EventBus eventBus, ScreeningAndVaccinationsHistoryInteractor interactor, MainThreadExecutor executor) {
        this.eventBus = eventBus;
        this.interactor = interactor;
        this.executor = executor;
    }

    @Override
    public void init(boolean firstRun) {
        super.init(firstRun);
        // Subscribing before fetching means a fetch that completes at once is still heard. Every
        // init fetches, whatever firstRun is.
        eventBus.subscribe(ScreenFetchComplete.class, fetchListener);
        interactor.fetchHistory();
    }

    @Override
    public void stop() {
        eventBus.unsubscribe(ScreenFetchComplete.class, fetchListener);
        super.stop();
    }

    private void onFetchComplete() {
        // The store is read on the thread that posted the event, before switching threads. The
        // fetch posts the event on failure as well, so a failed fetch shows the history stored
        // earlier, or the empty state.
        List<SNVHistoryItem> items = interactor.getHistoryItems();
        executor.execute(() -> {
            // The view may have gone between the event and this task, so nothing is shown then.
            if (!hasView()) return;
            if (items.isEmpty()) view.onNoHistory();
            else view.onHistoryLoaded(items);
        });
    }

    public interface SNVHistoryView {
        void onHistoryLoaded(List<SNVHistoryItem> historyItems);

        void onNoHistory();
    }
}
