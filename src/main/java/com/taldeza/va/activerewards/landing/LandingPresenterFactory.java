/*
 * Builds a LandingPresenter from six providers, fetching a value from each provider on every get.
 * Five values go to the constructor and the AppPreferences value is set afterwards through
 * LandingPresenterInjector, because the constructor has no parameter for it. A presenter made with
 * newPresenter alone has a null rules field, which its eligibility checks in start and status
 * handling read, so get is the route that yields a complete presenter.
 */
package com.taldeza.va.activerewards.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

import javax.inject.Provider;

public final class LandingPresenterFactory implements Provider<LandingPresenter> {
    private final Provider<ActiveRewardsLandingPresenter> dataSourceProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> uiThreadProvider;
    private final Provider<PointsFormatter> pointsMonitorProvider;
    private final Provider<RewardSelectionPresenter> rewardsTrackerProvider;
    private final Provider<AppPreferences> rulesProvider;

    public LandingPresenterFactory(Provider<ActiveRewardsLandingPresenter> dataSourceProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> uiThreadProvider, Provider<PointsFormatter> pointsMonitorProvider, Provider<RewardSelectionPresenter> rewardsTrackerProvider, Provider<AppPreferences> ruleProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.eventBusProvider = eventBusProvider;
        this.uiThreadProvider = uiThreadProvider;
        this.pointsMonitorProvider = pointsMonitorProvider;
        this.rewardsTrackerProvider = rewardsTrackerProvider;
        this.rulesProvider = ruleProvider;
    }

    /**
     * Same as calling the constructor; the providers are stored and not called until get.
     */
    public static LandingPresenterFactory create(Provider<ActiveRewardsLandingPresenter> dataSourceProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> uiThreadProvider, Provider<PointsFormatter> pointsMonitorProvider, Provider<RewardSelectionPresenter> rewardsTrackerProvider, Provider<AppPreferences> rules) {
        return new LandingPresenterFactory(dataSourceProvider, eventBusProvider, uiThreadProvider, pointsMonitorProvider, rewardsTrackerProvider, rules);
    }

    /**
     * Constructs without rules; the caller must set them through LandingPresenterInjector before
     * start or a pending status is handled.
     */
    public static LandingPresenter newPresenter(ActiveRewardsLandingPresenter dataSource, EventBus eventBus, MainThreadExecutor uiThread, PointsFormatter pointsMonitor, RewardSelectionPresenter rewardsTracker) {
        return new LandingPresenter(dataSource, eventBus, uiThread, pointsMonitor, rewardsTracker);
    }

    @Override
    public LandingPresenter get() {
        // Rules are assigned only after construction, so the presenter must not read them from its
        // constructor.
        LandingPresenter presenter = newPresenter(dataSourceProvider.get(), eventBusProvider.get(), uiThreadProvider.get(), pointsMonitorProvider.get(), rewardsTrackerProvider.get());
        LandingPresenterInjector.injectRules(presenter, rulesProvider.get());
        return presenter;
    }
}
