/*
 * Loads the data behind the Active Rewards landing screen and reports results by posting events on
 * the event bus instead of returning them. Goal progress is fetched through the fetcher and stored
 * in the goal repository on success; the current goal is then worked out from that repository when
 * asked. Device status comes from the device list loader and is reduced to linked, not linked or
 * unavailable.
 */
package com.taldeza.va.activerewards.landing;

import com.taldeza.va.activerewards.landing.events.LandingGoalProgressResult;
import com.taldeza.va.activerewards.landing.events.LandingStatus;
import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

import java.util.List;

public class ActiveRewardsLandingPresenter {
    private final GoalProgressFetcher view;
    private final DeviceListLoader deviceRepository;
    private final EventBus eventBus;
    private final NetworkMonitor connectionChecker;
    private final GoalProgressRepository goalStore;

    public ActiveRewardsLandingPresenter(GoalProgressFetcher view,
                                         DeviceListLoader deviceListLoader,
                                         EventBus eventBus,
                                         NetworkMonitor connectionChecker,
                                         GoalProgressRepository goalStore) {
        this.view = view;
        this.deviceRepository = deviceListLoader;
        this.eventBus = eventBus;
        this.connectionChecker = connectionChecker;
        this.goalStore = goalStore;
    }

    private void notifyConnectionError() {
        eventBus.post(new LandingGoalProgressResult(RequestResult.CONNECTION_ERROR));
    }

    void retryLoadGoals() {
        view.cancel();
    }

    /**
     * Does nothing once the device list is loaded, and when offline it posts no event at all,
     * unlike the goal load.
     */
    public void loadDeviceStatus() {
        if (deviceRepository.isLoaded()) {
            return;
        }

        if (connectionChecker.isConnected()) {
            deviceRepository.load(new DeviceListCallback());
        } 
    }

    /**
     * Skips a new request while one is pending, so repeated calls start no duplicate fetch; when
     * offline it reports a connection error at once.
     */
    void loadGoalProgress()  {
        if (view.hasPendingCall()) {
            return;
        }

        if (connectionChecker.isConnected()) {
            view.fetch(new GoalProgressCallback());
        } else {
            notifyConnectionError();
        }
    }


    /**
     * Picks the goal ending today or later whose end date is earliest; with goals that ended
     * yesterday, end in three days and end in ten days, it returns the one ending in three days.
     * Returns null for an empty store or when every goal has ended, and because the test uses <= a
     * later goal with the same end date replaces an earlier one.
     */
    GoalProgress findCurrentGoal() {
        LocalDate today = LocalDate.today();

        GoalProgress result = null;
        LocalDate endDate = new LocalDate("9999-01-01");

        for (GoalProgress current : goalStore.getGoals()) {
            LocalDate currentStartDate = new LocalDate(current.getEffectiveTo());
            int compareResult = today.compareTo(currentStartDate);
            if (compareResult <= 0 && currentStartDate.compareTo(endDate) <= 0) {
                endDate = currentStartDate;
                result = current;
            }
        }

        return result;
    }

    /**
     * Formats the current goal's start date, not its end, or returns an empty string when there is
     * no current goal.
     */
    String getCurrentGoalDate() {
        GoalProgress goal = findCurrentGoal();
        return goal==null ? ""
                : DateFormatHelper.formatDayOfWeekLongDate(new LocalDate(goal.getEffectiveFrom()));
    }

    boolean hasCurrentGoal() {
        return findCurrentGoal()!=null;
    }

    /**
     * The current goal may end in the future yet not have started, so this is true only when today
     * lies between its start and end dates; each call scans the store again.
     */
    boolean isCurrentGoalInProgress() {
        GoalProgress goal = findCurrentGoal();
        return goal!=null && DateUtils.isTodayInRange(
                new LocalDate(goal.getEffectiveFrom()),
                new LocalDate(goal.getEffectiveTo()));
    }

    public class GoalProgressCallback implements ResponseCallback<GetGoalProgressAndDetailsResponse> {

        @Override
        public void onSuccess(GetGoalProgressAndDetailsResponse response) {
            // Saves before posting so listeners reacting to the success event find the new goals
            // in the repository.
            goalStore.saveGoalProgress(response);
            eventBus.post(new LandingGoalProgressResult(RequestResult.SUCCESSFUL));
        }

        /**
         * Auth failures are reported as connection errors, while other errors and server errors
         * post a generic error.
         */
        @Override
        public void onAuthFailure() {
            notifyConnectionError();
        }

        @Override
        public void onError(Exception e) {
            notifyGenericError();
        }

        @Override
        public void onServerError(String message, int code) {
            notifyGenericError();
        }

        private void notifyGenericError() {
            eventBus.post(new LandingGoalProgressResult(RequestResult.GENERIC_ERROR));
        }
    }

    public class DeviceListCallback implements ResponseCallback<DeviceListResponse> {

        @Override
        public void onSuccess(DeviceListResponse response) {
            List<DeviceListResponse.MarketPartner> markets = response.markets;
            // A missing market list posts unavailable, while an empty list falls through to no
            // device linked.
            if (markets == null) {
                eventBus.post(LandingStatus.UNAVAILABLE);
                return;
            }
            // Stops at the first linked partner, so each response posts exactly one status event.
            for (DeviceListResponse.MarketPartner market : markets) {
                if (isLinkedDevice(market)) {
                    eventBus.post(LandingStatus.DEVICE_LINKED);
                    return;
                }
            }
            eventBus.post(LandingStatus.NO_DEVICE_LINKED);
        }

        /**
         * Any status other than exactly UNLINKED, including null, counts as linked.
         */
        private boolean isLinkedDevice(DeviceListResponse.MarketPartner m) {
            return !"UNLINKED".equals(m.partner.linkedStatus);
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(LandingStatus.UNAVAILABLE);
        }

        @Override
        public void onError(Exception e) {
            eventBus.post(LandingStatus.UNAVAILABLE);
        }

        @Override
        public void onServerError(String message, int code) {
            eventBus.post(LandingStatus.UNAVAILABLE);
        }
    }
}
