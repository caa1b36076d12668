/*
 * Loads and shows a list of partner journey stages, fed by two bus events: RewardsEvent action
 * results and PartnerListResult journey results. Listeners hand each event to the main-thread
 * dispatcher, and handlers act only when a view is attached, dropping events otherwise. start()
 * requests reward selections, and loadRewards shows held journeys or submits a journey request
 * when there are none. init(true) resubscribes and pause(true) unsubscribes.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.RewardsEvent;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.partnerjourney.network.PartnerListResult;

import java.util.List;

public class RewardsListPresenter extends AbstractPresenter<RewardsListPresenter.RewardsListView> {
    protected RewardSelectionPresenter repository;
    protected EventBus eventBus;
    protected EventListener<RewardsEvent> actionListener = event -> dispatchActionEvent(event);
    protected EventListener<PartnerListResult> journeyListener = result -> dispatchJourneyResult(result);

    protected MainThreadExecutor dispatcher;

    RewardsListPresenter(RewardSelectionPresenter repository, EventBus eventBus, MainThreadExecutor dispatcher) {
        this.repository = repository;
        this.eventBus = eventBus;
        this.dispatcher = dispatcher;
    }

    /**
     * With a view attached, handleActionEvent runs first for every event, then the two error
     * values show their matching errors.
     */
    private void onActionEvent(RewardsEvent event) {
        if (hasView()) {
            handleActionEvent();
            if (event == RewardsEvent.GENERIC_ERROR) {
                view.showGenericError();
            } else if (event == RewardsEvent.CONNECTION_ERROR) {
                view.showConnectionError();
            }
        }
    }

    private void dispatchActionEvent(RewardsEvent event) {
        dispatcher.execute(() -> onActionEvent(event));
    }

    /**
     * Progress is shown for every result; SUCCESSFUL then shows the journeys only if some exist,
     * the error values show their views, and any unlisted value shows only progress.
     */
    private void onJourneyResult(PartnerListResult result) {
        if (hasView()) {
            view.showProgress();
            switch (result.result) {
                case SUCCESSFUL:
                    showRewardsIfAny();
                    break;
                case CONNECTION_ERROR:
                    view.showConnectionError();
                    break;
                case GENERIC_ERROR:
                    view.showGenericError();
                    break;
            }
        }
    }

    private void dispatchJourneyResult(PartnerListResult result) {
        dispatcher.execute(() -> onJourneyResult(result));
    }

    /**
     * A null or empty list submits a partner journey request instead of showing anything.
     */
    public void loadRewards() {
        List<PartnerJourneyStage> partnerJourneys = repository.getPartnerJourneys();
        if (partnerJourneys == null || partnerJourneys.isEmpty()) {
            repository.submitPartnerJourney();
        } else {
            view.showProgress();
            view.showRewards(partnerJourneys);
        }
    }

    @Override
    public void init(boolean active) {
        super.init(active);
        // Unsubscribing first keeps a second init(true) from leaving an earlier registration in
        // place.
        if (active) {
            unsubscribe();
            subscribe();
        }
    }

    @Override
    public void start() {
        super.start();
        showLoading();
    }

    @Override
    public void pause(boolean isClosing) {
        super.pause(isClosing);
        // Closing, the screen will not resume: its listeners leave the bus, so no later result
        // reaches the closed screen.
        if (isClosing) {
            unsubscribe();
        }
    }

    /**
     * Requests reward selections again without touching progress.
     */
    public void refreshView() {
        repository.loadRewardSelections();
    }

    protected void subscribe() {
        eventBus.subscribe(RewardsEvent.class, actionListener);
        eventBus.subscribe(PartnerListResult.class, journeyListener);
    }

    /**
     * Hides progress and requests reward selections; called on every start.
     */
    protected void showLoading() {
        view.hideProgress();
        repository.loadRewardSelections();
    }

    protected void unsubscribe() {
        eventBus.unsubscribe(RewardsEvent.class, actionListener);
        eventBus.unsubscribe(PartnerListResult.class, journeyListener);
    }

    /**
     * A null or empty list is skipped, so the view keeps what it already showed.
     */
    protected void showRewardsIfAny() {
        List<PartnerJourneyStage> partnerJourneys = repository.getPartnerJourneys();
        if (partnerJourneys != null && !partnerJourneys.isEmpty()) {
            view.showRewards(partnerJourneys);
        }
    }

    protected void handleActionEvent() {
        throw null;
    }

    public interface RewardsListView {
        void showGroupedRewards(List<RewardSelectionGroup> rewardGroups, List<RewardSelectionDetail> completionStatuses);

        void showRewards(List<PartnerJourneyStage> journeys);

        void showProgress();

        void hideProgress();

        void showConnectionError();

        void showGenericError();
    }
}
