/*
 * Supplies a PointsMonitorContract from the static AppModule.providePointsMonitorWorker, so,
 * unlike the module-backed factories, it holds no module instance and only five providers. get()
 * resolves a MainThreadExecutor, a PointsHistoryControl, an EventBus, a PointsTitleProvider and
 * AppPreferences in that order. It passes them by position to the static provide method, which
 * forwards them to the module and rejects a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.pointsmonitor.PointsHistoryControl;
import com.taldeza.va.pointsmonitor.PointsMonitorContract;
import com.taldeza.va.pointsmonitor.PointsTitleProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsMonitorWidgetFactory implements Provider<PointsMonitorContract> {
  /**
   * Fields are matched to module parameters by position and type, not by name: this one yields the
   * MainThreadExecutor, which is passed first.
   */
  private final Provider<MainThreadExecutor> sessionProvider;

  private final Provider<PointsHistoryControl> rewardsInputProvider;

  private final Provider<EventBus> baseProvider;

  private final Provider<PointsTitleProvider> pointsMonitorProvider;

  private final Provider<AppPreferences> featureProvider;

  public PointsMonitorWidgetFactory(
      Provider<MainThreadExecutor> sessionProvider,
      Provider<PointsHistoryControl> rewardsInputProvider,
      Provider<EventBus> baseProvider,
      Provider<PointsTitleProvider> pointsMonitorProvider,
      Provider<AppPreferences> featureProvider) {
    this.sessionProvider = sessionProvider;
    this.rewardsInputProvider = rewardsInputProvider;
    this.baseProvider = baseProvider;
    this.pointsMonitorProvider = pointsMonitorProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public PointsMonitorContract get() {
    // The providers are called left to right on every invocation, and nothing is stored, so a
    // second get() asks all five again and calls the module again.
    return providePointsMonitorContract(
        sessionProvider.get(),
        rewardsInputProvider.get(),
        baseProvider.get(),
        pointsMonitorProvider.get(),
        featureProvider.get());
  }

  public static PointsMonitorWidgetFactory create(
      Provider<MainThreadExecutor> sessionProvider,
      Provider<PointsHistoryControl> rewardsInputProvider,
      Provider<EventBus> baseProvider,
      Provider<PointsTitleProvider> pointsMonitorProvider,
      Provider<AppPreferences> featureProvider) {
    return new PointsMonitorWidgetFactory(
        sessionProvider,
        rewardsInputProvider,
        baseProvider,
        pointsMonitorProvider,
        featureProvider);
  }

  public static PointsMonitorContract providePointsMonitorContract(
      MainThreadExecutor session,
      PointsHistoryControl rewardsInput,
      EventBus base,
      PointsTitleProvider pointsMonitor,
      AppPreferences feature) {
    // Because providePointsMonitorWorker is static, no module object is required. A null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.providePointsMonitorWorker(
            session, rewardsInput, base, pointsMonitor, feature),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
