/*
 * Starts a fetch of awarded rewards through the data source, acting as its own response callback,
 * and turns each outcome into a FetchStatus posted on the event bus. On success the response is
 * stored in the repository, and the posted status reflects whether saving worked; every other
 * callback posts FAILURE, except an auth failure, which posts LOADING.
 */
package com.taldeza.va.activerewards.rewards.awarded2;

import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryImpl;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.ResponseCallback;

public class AwardedRewardsFetcher implements ResponseCallback<AwardedRewardsResponse> {
    private RewardsDataSource rewardService;
    private EventBus statusListener;
    protected RewardRepositoryImpl awardedRewardsSource;

    public AwardedRewardsFetcher(RewardsDataSource rewardService, RewardRepositoryImpl awardedRewardsSource, EventBus statusListener) {
        this.rewardService = rewardService;
        this.awardedRewardsSource = awardedRewardsSource;
        this.statusListener = statusListener;
    }

    /**
     * Returns at once while an exchange load is already running, so repeated calls do not stack
     * requests.
     */
    void load() {
        if (rewardService.isExchangeLoading()) {
            return;
        }
        rewardService.loadExchangeRewards(this);
    }

    @Override
    public void onSuccess(AwardedRewardsResponse response) {
        // SUCCESS is posted only when the repository reports that the save worked; listeners then
        // read the stored rewards themselves through the repository.
        statusListener.post(awardedRewardsSource.saveRewardSummaries(response) ? FetchStatus.SUCCESS : FetchStatus.FAILURE);
    }

    @Override
    public void onAuthFailure() {
        statusListener.post(FetchStatus.LOADING);
    }

    @Override
    public void onError(Exception e) {
        statusListener.post(FetchStatus.FAILURE);
    }

    @Override
    public void onServerError(String errorMessage, int httpStatusCode) {
        statusListener.post(FetchStatus.FAILURE);
    }
}
