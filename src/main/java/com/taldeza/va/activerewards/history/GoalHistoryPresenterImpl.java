/*
 * Loads goal progress for a date range through GoalProgressFetcher and reports each outcome by
 * posting a GoalProgressRequestResult on the event bus. Without a connection no request is made
 * and a connection error is posted at once. Otherwise a GoalHistoryRequestCallback, holding the
 * dates and the cache flag, maps success, auth failure and the two error callbacks to results that
 * carry the same dates. currentResult holds the last posted result and is null while a request is
 * pending.
 */
package com.taldeza.va.activerewards.history;

import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.requests.ResponseCallback;

public class GoalHistoryPresenterImpl implements GoalHistoryPresenter {
    private final GoalProgressFetcher landingPresenter;
    private final EventBus resultCallback;
    private final NetworkMonitor connectivity;
    private final GoalProgressHandler historyCache;
    private GoalProgressRequestResult currentResult = null;

    public GoalHistoryPresenterImpl(GoalProgressFetcher landingPresenter, EventBus resultCallback, NetworkMonitor connectivity, GoalProgressHandler historyCache) {
        this.landingPresenter = landingPresenter;
        this.resultCallback = resultCallback;
        this.connectivity = connectivity;
        this.historyCache = historyCache;
    }

    private void showConnectionError(String startDate, String endDate) {
        currentResult = new GoalProgressRequestResult(RequestResult.CONNECTION_ERROR, startDate, endDate);
        resultCallback.post(currentResult);
    }

    /**
     * Only cancels the fetcher's current request; it does not start a new load.
     */
    @Override
    public void refresh() {
        landingPresenter.cancel();
    }

    @Override
    public void loadHistory(String startDate, String endDate, boolean saveToCache) {
        if (connectivity.isConnected()) {
            // Cleared so no earlier result stands for the request now starting.
            currentResult = null;
            landingPresenter.fetchForPeriod(new GoalHistoryRequestCallback(startDate, endDate, saveToCache), startDate, endDate);
        } else {
            showConnectionError(startDate, endDate);
        }
    }

    /**
     * An inner class so it can set currentResult and post through the presenter's bus.
     */
    private class GoalHistoryRequestCallback implements ResponseCallback<GetGoalProgressAndDetailsResponse> {

        private final String startDate;
        private final String endDate;
        private final boolean cacheResult;

        public GoalHistoryRequestCallback(String startDate, String endDate, boolean cacheResult) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.cacheResult = cacheResult;
        }

        private void showGenericError(String startDate, String endDate) {
            currentResult = new GoalProgressRequestResult(RequestResult.GENERIC_ERROR, startDate, endDate);
            resultCallback.post(currentResult);
        }


        @Override
        public void onSuccess(GetGoalProgressAndDetailsResponse response) {
            // The response is passed to the cache handler before the success result is posted.
            if (cacheResult) {
                historyCache.handle(response);
            }

            currentResult = new GoalProgressRequestResult(RequestResult.SUCCESSFUL, response, startDate, endDate);
            resultCallback.post(currentResult);
        }

        @Override
        public void onAuthFailure() {
            // Auth failure is reported as a connection error, not a generic one.
            showConnectionError(startDate, endDate);
        }

        @Override
        public void onError(Exception ex) {
            showGenericError(startDate, endDate);
        }

        /**
         * Server errors ignore the message and code and post the same generic error as onError.
         */
        @Override
        public void onServerError(String error, int responseCode) {
            showGenericError(startDate, endDate);
        }
    }
}
