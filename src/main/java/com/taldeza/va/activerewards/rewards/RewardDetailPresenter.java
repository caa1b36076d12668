/*
 * Drives a reward detail screen. On init it looks up the selection group for rewardId and shows
 * its price as the reward name. When a matching option exists, it also shows the option's title
 * and formatted value, then hands off to the subclass's showRewardDetails. While the screen is
 * visible it listens for RewardAmount events on the EventBus, moves each one onto the main thread
 * and maps it to a redeemed, expired or voucher display. setRewardId must be called before init,
 * because both the lookup and the subscription check read rewardId.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.events.RewardAmount;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;

abstract class RewardDetailPresenter extends AbstractPresenter<RewardDetailPresenter.RewardDetailView> {
    protected long rewardId;
    protected String rewardName;

    protected RewardSelectionPresenter rewardsRepository;
    protected MainThreadExecutor mainThreadExecutor;
    protected EventBus eventBus;


    public RewardDetailPresenter(RewardSelectionPresenter rewardsRepository,
                                 MainThreadExecutor mainThreadExecutor,
                                 EventBus eventBus) {
        this.rewardsRepository = rewardsRepository;
        this.mainThreadExecutor = mainThreadExecutor;
        this.eventBus = eventBus;
    }

    /**
     * Held in a field so the same instance can be passed to both subscribe and unsubscribe.
     */
    private EventListener<RewardAmount> eventListener = new EventListener<RewardAmount>() {
        @Override
        public void onEvent(RewardAmount event) {
            dispatchEvent(event);
        }
    };

    private void subscribeToEvents() {
        // If the repository reports the selection as eligible, no subscription is made and no
        // RewardAmount events reach this presenter.
        if (!rewardsRepository.isSelectionEligible(rewardId)) {
            eventBus.subscribe(RewardAmount.class, eventListener);
        }
    }

    private void handleEvent(RewardAmount rewardAmount) {
        if (hasView()) {
            showRewardEvent(rewardAmount);
        } else {
            view.hideLoading();
        }
    }

    private void dispatchEvent(final RewardAmount rewardAmount) {
        // Handling is posted through mainThreadExecutor rather than run on the thread that
        // delivered the event.
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleEvent(rewardAmount);
            }
        });
    }

    private void unsubscribeFromEvents() {
        eventBus.unsubscribe(RewardAmount.class, eventListener);
    }

    @Override
    public void init(final boolean visible) {
        super.init(visible);

        // Unsubscribing before subscribing means each init with visible true starts from no
        // registration of this listener.
        if (visible) {
            unsubscribeFromEvents();
            subscribeToEvents();
        }

        if (view != null) {
            RewardSelectionGroup rewardSelectionGroup = rewardsRepository.findSelection(rewardId);
            if (rewardSelectionGroup != null) {
                RewardSelectionOption rewardSelectionOption = rewardsRepository.findRewardFor(rewardSelectionGroup);

                // Cached because showRewardEvent later passes it to showVoucher; it stays unset
                // when no group is found.
                rewardName = rewardSelectionGroup.price.toString();
                view.showRewardName(rewardName);

                // Without an option only the name is shown, and showRewardDetails is not called.
                if (rewardSelectionOption != null) {
                    view.showRewardValue(rewardSelectionOption.title);
                    view.showFormattedValue(rewardSelectionOption.formattedValue);
                    showRewardDetails();
                }
            }
        }
    }

    /**
     * A closing screen stops listening, so no later event reaches its detached view.
     */
    @Override
    public void pause(boolean isClosing) {
        super.pause(isClosing);
        if (isClosing) {
            unsubscribeFromEvents();
        }
    }

    abstract void showRewardDetails();

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    /**
     * Amounts are compared by reference: RewardAmount.zero maps to redeemed and lowest maps to
     * expired. Any other amount's value is used to look up a selection detail, and a null detail
     * shows nothing beyond hiding the loading state.
     */
    protected void showRewardEvent(RewardAmount rewardAmount) {
        view.hideLoading();
        if (rewardAmount == RewardAmount.zero) {
            view.showRedeemed();
        } else if (rewardAmount == RewardAmount.lowest) {
            view.showExpired();
        } else {
            RewardSelectionDetail selectionDetail = rewardsRepository.getSelectionDetail(rewardAmount.getValue());
            if (selectionDetail != null) {
                // A non-empty imageUrl shows the voucher with its image and the cached name;
                // otherwise only startTime is shown, as the voucher id.
                if (!StringUtils.isNullOrEmpty(selectionDetail.imageUrl)) {
                    view.showVoucher(selectionDetail.startTime, selectionDetail.imageUrl, rewardName);
                } else {
                    view.showVoucherId(selectionDetail.startTime);
                }
            }
        }

        if (rewardAmount == RewardAmount.highest) {
        }
    }

    /**
     * Shows loading and then asks the repository to poll the spin result for the current rewardId.
     */
    void clearRewardSelection() {
        view.showLoading();
        rewardsRepository.pollSpinResult(rewardId);
    }

    /**
     * Callbacks the presenter makes on its attached view; showLoading and hideLoading bracket
     * polling and event handling.
     */
    public interface RewardDetailView {
        void showVoucherId(long voucherId);

        void showRewardValue(String rewardValue);

        void showFormattedValue(String formattedValue);

        void showVoucher(long voucherId, String imageUrl, String rewardName);

        void showError(int errorCode);

        void showLoading();

        void hideLoading();

        void showExpired();

        void showRedeemed();

        void showRewardName(String s);
    }
}
