/*
 * Subscribes to RewardsEvent in init and asks the repository to load reward selections on every
 * start, with the spinner shown. Each posted event becomes one view call on the main thread. The
 * subscription is dropped only when pause reports that the screen is closing.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.RewardsEvent;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

import java.util.List;

/**
 * The gifts the member has earned: the awarded rewards loaded again on every start.
 */
public class BonusGiftCardPresenter extends AbstractPresenter<BonusGiftCardPresenter.BonusGiftCardView> {
    private final RewardSelectionPresenter repository;
    private final EventBus eventBus;
    private final MainThreadExecutor uiExecutor;
    /**
     * Kept in a field so the same listener instance is both subscribed and unsubscribed, because a
     * new method reference for each call need not be equal to the old one.
     */
    private final EventListener<RewardsEvent> rewardsListener = this::onRewardsPosted;

    public BonusGiftCardPresenter(RewardSelectionPresenter repository, EventBus eventBus, MainThreadExecutor uiExecutor) {
        this.repository = repository;
        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
    }

    private void onRewardsPosted(RewardsEvent event) {
        // The event is handled on the main-thread executor, so the view is touched only there.
        uiExecutor.execute(() -> onRewardsEvent(event));
    }

    private void onRewardsEvent(RewardsEvent event) {
        // The view can detach before the posted task runs, and the event is then dropped rather
        // than stored.
        if (!hasView()) {
            return;
        }
        if (event == RewardsEvent.SUCCESSFUL) {
            // The event carries no data, so the list is read back from the repository with key
            // "rewardId" and value 0.
            view.showGifts(repository.getSelectionsFor("rewardId", 0));
        } else if (event == RewardsEvent.CONNECTION_ERROR) {
            view.showConnectionError();
        } else if (event != RewardsEvent.REWARDS_CHANGED) {
            view.showGenericError();
        }
    }

    @Override
    public void init(boolean firstRun) {
        // Unsubscribing first keeps repeated init calls from leaving two registrations.
        eventBus.unsubscribe(RewardsEvent.class, rewardsListener);
        eventBus.subscribe(RewardsEvent.class, rewardsListener);
    }

    @Override
    public void start() {
        view.showLoading();
        // Loading runs again on every start, so coming back to the screen refreshes the gifts.
        repository.loadRewardSelections();
    }

    @Override
    public void pause(boolean isClosing) {
        if (isClosing) {
            eventBus.unsubscribe(RewardsEvent.class, rewardsListener);
        }
    }

    public interface BonusGiftCardView {
        void showLoading();

        void showGifts(List<RewardSelectionDetail> gifts);

        void showConnectionError();

        void showGenericError();
    }
}
