/*
 * Presenter built on the terms-and-conditions base that stores partner, category, reward and title
 * values given through its RewardsView setters and reacts to RewardAmount events from the bus. The
 * status listener posts each event to uiExecutor, and the handler applies it only when a view is
 * attached, dropping it otherwise. The inherited hasError flag makes each failure or load callback
 * fire once until onInitialise clears it. setActive(true) subscribes through onPostRequest, and
 * onSetActive(true) unsubscribes.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.RewardActivityCallbacks;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionBase;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class RewardSelectionPresenter extends TermsAndConditionsBasePresenter<RewardActivityCallbacks> implements RewardsView {
    /**
     * Same-named repository type from the presenter package, supplying rewards and selection
     * details.
     */
    protected final com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter repository;
    protected long partnerId;
    /**
     * Reward found by setActive for partnerId and categoryId; onInitialise moves on only when it
     * is non-null.
     */
    protected RewardSelectionOption selection;
    private long categoryId;
    /**
     * Backs setRewardId and getRewardId.
     */
    private long rewardValue;
    /**
     * Bus listener whose handling is posted to uiExecutor.
     */
    private EventListener<RewardAmount> statusListener = status -> postStatusEvent(status);
    /**
     * Holds the title given to showTitle.
     */
    private String selectedRewardId;
    private final TermsAndConditionsInteractor termsInteractor;

    public RewardSelectionPresenter(Cancellable uiExecutor,
                                    TermsAndConditionsInteractor interactor,
                                    EventBus eventBus,
                                    TermsAndConditionsNavigator navigator,
                                    com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter repository) {
        super(uiExecutor, interactor, navigator, eventBus);
        this.termsInteractor = interactor;
        this.repository = repository;
    }

    /**
     * Events that arrive with no view attached are dropped, not kept.
     */
    private void handleStatusEvent(RewardAmount status) {
        if (hasView()) {
            applyStatusEvent(status);
        }
    }

    private void postStatusEvent(RewardAmount status) {
        uiExecutor.post(() -> handleStatusEvent(status));
    }


    @Override
    public void onInitialise() {
        dismissProgress();
        if (selection != null) {
            RewardSelectionOption selection = this.selection;
            dismissProgress();
            hasError = false;
            view.navigateNext();
        }
    }

    @Override
    public void showDetails(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void setRewardId(long rewardId) {
        this.rewardValue = rewardId;
    }

    @Override
    public long getRewardId() {
        return rewardValue;
    }

    @Override
    public void showTitle(String title) {
        selectedRewardId = title;
    }

    /**
     * zero and lowest each call their view callback only when hasError is not yet set, then set
     * it. Any other value looks up the detail: a null detail counts as a failure under the same
     * once-only rule, and a found one is reported by its startTime.
     */
    protected void applyStatusEvent(RewardAmount selectionIndex) {
        view.hideLoading();

        if (selectionIndex == RewardAmount.zero) {
            if (!hasError) {
                hasError = true;
                view.onRewardsFailed();
            }
        } else if (selectionIndex == RewardAmount.lowest) {
            if (!hasError) {
                hasError = true;
                view.onRewardsLoaded();
            }
        } else {
            RewardSelectionBase option = repository.getSelectionDetail(selectionIndex.getValue());
            if (option == null) {
                if (!hasError) {
                    hasError = true;
                    view.onRewardsFailed();
                }
            } else {
                view.onRewardSelected(option.startTime);
            }
        }
        RewardAmount pendingStatus = RewardAmount.highest;
    }


    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        if (active) {
            onPostRequest();
        }
        selection = repository.findReward(partnerId, categoryId);

    }

    @Override
    public void showError(String message) {
        if (!StringUtils.isEmpty(message)) {
            view.showError(message);
        }
    }

    @Override
    public void setRewardUniqueId(long id) {
        this.partnerId = id;
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.subscribe(RewardAmount.class, statusListener);
    }

    @Override
    public void onSetActive(boolean active) {
        super.onSetActive(active);
        if (active) {
            eventBus.unsubscribe(RewardAmount.class, statusListener);
        }
        uiExecutor.cancel();
    }
}
