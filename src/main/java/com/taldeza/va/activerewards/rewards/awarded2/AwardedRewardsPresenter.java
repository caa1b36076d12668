/*
 * Connects the month grouping to a view. Start shows what is already stored and then triggers a
 * load, and FetchStatus events from the bus are handed to the main thread to update the view.
 * Listening is switched on by init with an active flag and switched off by stop.
 */
package com.taldeza.va.activerewards.rewards.awarded2;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.awarded.AwardedReward;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

import java.util.List;
import java.util.Map;

public class AwardedRewardsPresenter extends AbstractPresenter<AwardedRewardsPresenter.AwardedRewardsView> {
    /**
     * Held in a field so that the same listener instance is passed to both addListener and
     * removeListener.
     */
    private EventListener<FetchStatus> statusListener = status -> postStatus(status);
    private AwardedRewardsGrouping grouping;
    private EventBus eventBus;
    private MainThreadExecutor mainThread;

    public AwardedRewardsPresenter(AwardedRewardsGrouping grouping, EventBus eventBus, MainThreadExecutor mainThread) {

        this.grouping = grouping;
        this.eventBus = eventBus;
        this.mainThread = mainThread;
    }

    private void registerListener() {
        eventBus.addListener(FetchStatus.class, statusListener);
    }

    private void handleStatus(final FetchStatus status) {
        // Events that arrive while no view is attached are dropped. LOADING, which the fetcher
        // posts on an auth failure, shows the empty state.
        if (hasView()) {
            view.hideLoading();
            if (status == FetchStatus.SUCCESS) {
                ((AwardedRewardsView) view).showGroups(grouping.groupByDate());
            } else if (status == FetchStatus.FAILURE) {
                view.showError();
            } else if (status == FetchStatus.LOADING) {
                view.showEmpty();
            }
        }
    }

    private void postStatus(final FetchStatus status) {
        // View updates run through the main thread executor instead of on whichever thread posted
        // the status.
        mainThread.execute(() -> handleStatus(status));
    }

    private void unregisterListener() {
        eventBus.removeListener(FetchStatus.class, statusListener);
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        if (active) {
            // Removing first keeps a repeated active init from registering the listener twice.
            unregisterListener();
            registerListener();
        }
    }

    @Override
    public void stop() {
        super.stop();
        unregisterListener();
    }

    @Override
    public void start() {
        super.start();
        view.hideLoading();
        ((AwardedRewardsView) view).showGroups(grouping.groupByDate());
        grouping.load();
    }

    public void refresh() {
        grouping.load();
    }

    public interface AwardedRewardsView {
        void showGroups(List<Map.Entry<String, List<AwardedReward>>> months);

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showError();
    }
}
