/*
 * Drives the active rewards landing screen from events on the event bus: goal progress results,
 * status changes and rewards changes each move to the main thread through uiThread before they
 * touch the view. A visible init registers the three listeners and clears request state, while a
 * visible pause removes them again. start shows the last update time, draws either a points
 * summary or a goal date header from dataSource, loads reward selections, then either reports a
 * stored failure or checks eligibility and requests goal progress. A load result that arrives with
 * no view attached is kept in requestResult, and the next start reports it. DisplayState caches
 * the last summary so that an unchanged one is not redrawn.
 */
package com.taldeza.va.activerewards.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.ActiveRewardsListMapper;
import com.taldeza.va.activerewards.landing.events.LandingGoalProgressResult;
import com.taldeza.va.activerewards.landing.events.LandingStatus;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.activerewards.model.GoalProgressDetail;
import com.taldeza.va.activerewards.rewards.events.RewardsEvent;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

import java.util.List;
import java.util.Objects;

public class LandingPresenter extends AbstractPresenter<LandingPresenter.LandingScreen> {
    private final ActiveRewardsLandingPresenter dataSource;
    private final EventBus eventBus;
    private MainThreadExecutor uiThread;
    private PointsFormatter pointsMonitor;
    private RewardSelectionPresenter rewardsTracker;
    /**
     * Package-private so LandingPresenterInjector can assign it after construction; it stays null
     * until then, and hideLoadingIfNeeded and onStateLoaded read it.
     */
    AppPreferences rules;

    /**
     * Read only by init: when it is true on a visible init, device status is reloaded.
     */
    private boolean needsReload = false;
    /**
     * Becomes PENDING when a pending status passes onStateLoaded; hideLoadingIfNeeded sets it back
     * to NONE after showing not-eligible, so that message appears once.
     */
    private LandingStatus currentState = LandingStatus.NONE;
    /**
     * Holds a load failure received while no view was attached; NONE and SUCCESSFUL both mean
     * there is nothing to report.
     */
    private RequestResult requestResult = RequestResult.NONE;

    /**
     * Kept in fields so register and unregister get the same instances; a method reference written
     * again at unregister time need not equal the one that was registered.
     */
    private EventListener<LandingGoalProgressResult> loadResultListener = this::onLoadResult;
    private EventListener<LandingStatus> stateListener = this::onStateChanged;
    private EventListener<RewardsEvent> rewardsEventListener = this::onRewardsEvent;

    LandingPresenter(ActiveRewardsLandingPresenter dataSource, EventBus eventBus, MainThreadExecutor uiThread, PointsFormatter pointsMonitor, RewardSelectionPresenter rewardsTracker) {
        this.dataSource = dataSource;
        this.eventBus = eventBus;
        this.uiThread = uiThread;
        this.pointsMonitor = pointsMonitor;
        this.rewardsTracker = rewardsTracker;
    }

    /**
     * Every status other than PENDING is dropped here.
     */
    private void onStateChanged(LandingStatus status) {
        if (status == LandingStatus.PENDING) {
            uiThread.execute(() -> onStateLoaded(status));
        }
    }

    private void onEventRefresh() {
        if (hasView()) {
            view.showLoading();
            showTimestamp();
        }
    }

    /**
     * Only REWARDS_CHANGED shows loading and a fresh timestamp; other rewards events are ignored.
     */
    private void onRewardsEvent(RewardsEvent event) {
        if (event == RewardsEvent.REWARDS_CHANGED) {
            uiThread.execute(this::onEventRefresh);
        }
    }

    private boolean hasNoData() {
        return !dataSource.hasCurrentGoal();
    }

    private void registerListeners() {
        eventBus.register(LandingGoalProgressResult.class, loadResultListener);
        eventBus.register(LandingStatus.class, stateListener);
        eventBus.register(RewardsEvent.class, rewardsEventListener);
    }

    /**
     * Last summary sent to the view; the EMPTY sentinel means nothing is shown yet and forces the
     * next showSummary to run.
     */
    private DisplayState displayedState = DisplayState.EMPTY;

    private void resetDisplayedState() {
        displayedState = DisplayState.EMPTY;
    }

    public void setRequestResult(RequestResult result) {
        requestResult = result;
    }

    void setNeedsReload(boolean needsReload) {
        this.needsReload = needsReload;
    }

    public void setCurrentState(LandingStatus state) {
        currentState = state;
    }

    /**
     * Reports the stored failure once and then clears it, so a later start does not repeat it; any
     * other stored result is just cleared.
     */
    private void handleRequestError() {
        switch (requestResult) {
            case GENERIC_ERROR:
                view.showGenericError();
                break;
            case CONNECTION_ERROR:
                view.showConnectionError();
                break;
            default:
                break;
        }
        setRequestResult(RequestResult.NONE);
    }

    /**
     * Example: objectives earning 30 and 20 out of 100 and 50 give a state with 50 earned and 150
     * total points.
     */
    private void showSummary() {
        GoalProgress goalProgress = dataSource.findCurrentGoal();
        final DisplayState newState = new DisplayState(
                getPrimaryText(goalProgress),
                getSecondaryText(goalProgress),
                sumEarnedPoints(goalProgress),
                sumTotalPoints(goalProgress));
        // Identity check on EMPTY: the first summary after a reset always proceeds, even if its
        // content equals EMPTY's.
        if (displayedState == DisplayState.EMPTY || !newState.equals(displayedState)) {
            // Read from the previously displayed state, before it is replaced
            int pointsValue = getPointsValue();
            displayedState = newState;
            // The new state is stored even when nothing is drawn, so a repeat of a zero-earned
            // state stays silent. On a first show pointsValue is 0 (EMPTY's total), and if the
            // next one differs it is 150 from the example.
            if (displayedState.getEarnedPoints() != 0) {
                view.showSummary(displayedState.getTitle(), displayedState.getSubtitle(), displayedState.getEarnedPoints(), displayedState.getTotalPoints(), pointsValue);
            }
        }
    }

    private String getSecondaryText(GoalProgress goalProgress) {
        return goalProgress == null ? "" : goalProgress.getEffectiveTo();
    }

    /**
     * Converting the int to a string and back returns displayedState's total points unchanged.
     */
    private int getPointsValue() {
        return Integer.parseInt(String.valueOf(displayedState.getTotalPoints()));
    }

    /**
     * A null goal counts as zero points, which is what hasNoData leads to in refreshData.
     */
    private int sumTotalPoints(GoalProgress goalProgress) {
        if (goalProgress == null) {
            return 0;
        }
        int result = 0;
        for (GoalProgressDetail goalProgressDetail : goalProgress.getObjectives()) {
            result += goalProgressDetail.getTotalPoints();
        }
        return result;
    }

    private int sumEarnedPoints(GoalProgress goalProgress) {
        if (goalProgress == null) {
            return 0;
        }
        int result = 0;
        for (GoalProgressDetail goalProgressDetail : goalProgress.getObjectives()) {
            result += goalProgressDetail.getEarnedPoints();
        }
        return result;
    }

    private String getPrimaryText(GoalProgress goalProgress) {
        return goalProgress == null ? "" : goalProgress.getEffectiveFrom();
    }

    /**
     * With no goal, showSummary builds empty texts and zero points, so no summary is drawn; a goal
     * not in progress clears the cache so the next summary is redrawn, and only the date header
     * appears.
     */
    private void refreshData() {
        if (dataSource.isCurrentGoalInProgress() || hasNoData()) {
            showSummary();
        } else {
            resetDisplayedState();
            view.showHeader(dataSource.getCurrentGoalDate());
        }
    }

    /**
     * With no current goal, eligibility is not checked; only a PENDING state with the camera not
     * allowed shows not-eligible.
     */
    private void hideLoadingIfNeeded() {
        if (hasNoData()) {
            return;
        }
        if (currentState == LandingStatus.PENDING && !rules.isCameraAllowed()) {
            view.showNotEligible();
            setCurrentState(LandingStatus.NONE);
        }
    }

    private void showTimestamp() {
        long lastUpdateTime = rewardsTracker.getServerTime();
        view.showLastUpdated(lastUpdateTime);
    }

    /**
     * With a view, content is hidden before refreshing or showing an error, and other failure
     * codes show nothing. Without one, the result (a success as well) is stored for start.
     */
    private void handleLoadResult(LandingGoalProgressResult result) {
        if (hasView()) {
            view.hideContent();
            if (result.isSuccessful()) {
                refreshData();
            } else {
                if (result.getResult().equals(RequestResult.GENERIC_ERROR)) {
                    view.showGenericError();
                } else if (result.getResult().equals(RequestResult.CONNECTION_ERROR)) {
                    view.showConnectionError();
                }
            }
        } else {
            setRequestResult(result.getResult());
        }
    }

    private void onLoadResult(LandingGoalProgressResult result) {
        uiThread.execute(() -> handleLoadResult(result));
    }

    /**
     * Not-eligible needs a view and both the camera and reminders off; otherwise the status is
     * stored even without a view, for hideLoadingIfNeeded to check at the next start.
     */
    private void onStateLoaded(LandingStatus status) {
        if (hasView() && !rules.isCameraAllowed() && !rules.isRemindersOn()) {
            view.showNotEligible();
        } else {
            setCurrentState(status);
        }
    }

    void retry() {
        dataSource.loadGoalProgress();
    }

    /**
     * The cached summary is cleared on every init. When visible, unregistering first keeps one
     * registration per listener if init runs twice without a pause, and stale request state is
     * cleared.
     */
    @Override
    public void init(boolean isVisible) {
        super.init(isVisible);
        resetDisplayedState();
        if (isVisible) {
            unregisterListeners();
            registerListeners();
            requestResult = RequestResult.NONE;
            setCurrentState(LandingStatus.NONE);
            if (needsReload) {
                dataSource.loadDeviceStatus();
            }
        }
    }

    private void unregisterListeners() {
        eventBus.unregister(LandingGoalProgressResult.class, loadResultListener);
        eventBus.unregister(LandingStatus.class, stateListener);
        eventBus.unregister(RewardsEvent.class, rewardsEventListener);
    }

    /**
     * Uses view directly, so a view must be attached. A stored error is reported instead of a new
     * goal progress request; otherwise that request's result comes back through
     * loadResultListener.
     */
    @Override
    public void start() {
        super.start();
        view.hideLoading();
        showTimestamp();
        refreshData();
        refreshRewards();

        if (hasRequestError()) {
            handleRequestError();
        } else {
            hideLoadingIfNeeded();
            onRetryRequested();
        }
    }

    /**
     * NONE and SUCCESSFUL count as no error; every other value is one.
     */
    private boolean hasRequestError() {
        return requestResult != RequestResult.NONE && requestResult != RequestResult.SUCCESSFUL;
    }

    private void refreshRewards() {
        rewardsTracker.loadRewardSelections();
    }

    void retryLoadGoals() {
        dataSource.retryLoadGoals();
    }

    void onRetryRequested() {
        dataSource.loadGoalProgress();
    }

    /**
     * Builds list items from the current goal (possibly null) with pointsMonitor, reading
     * dataSource directly and not the cached summary.
     */
    List<ActiveRewardsEventItem> getRewardSections() {
        GoalProgress goalProgress = dataSource.findCurrentGoal();
        return ActiveRewardsListMapper.mapActiveRewards(pointsMonitor, goalProgress);
    }

    /**
     * Only a visible pause unregisters, matching init, which registers only when visible.
     */
    @Override
    public void pause(boolean isVisible) {
        super.pause(isVisible);
        if (isVisible) {
            unregisterListeners();
        }
    }

    public interface LandingScreen {
        void showLastUpdated(long lastUpdateDate);

        void showLoading();

        void hideLoading();

        void showConnectionError();

        void showGenericError();

        void hideContent();

        /**
         * pointsValue is the total points of the previously shown summary, or 0 when none was
         * shown.
         */
        void showSummary(String primaryText, String secondaryText, int earnedPoints, int totalPoints, int pointsValue);

        void showNotEligible();

        void showHeader(String s);
    }

    /**
     * Immutable snapshot of one summary; equals compares all four fields, and hashCode uses the
     * same fields so the two agree.
     */
    private static class DisplayState {
        public static final DisplayState EMPTY = new DisplayState("", "", 0, 0);

        private final String title;
        final String subtitle;
        final int earnedPoints;
        final int totalPoints;

        DisplayState(String title, String subtitle, int earnedPoints, int totalPoints) {
            this.title = title;
            this.subtitle = subtitle;
            this.earnedPoints = earnedPoints;
            this.totalPoints = totalPoints;
        }

        String getSubtitle() {
            return subtitle;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public int getEarnedPoints() {
            return earnedPoints;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof DisplayState) {
                DisplayState other = (DisplayState) o;
                if (title.equals(other.title) &&
                        subtitle.equals(other.subtitle) &&
                        earnedPoints == other.earnedPoints &&
                        totalPoints == other.totalPoints) {
                    result = true;
                }
            }
            return result;
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, subtitle, earnedPoints, totalPoints);
        }
    }
}
