package com.taldeza.va.pointsmonitor;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;

/**
 * Writes dependencies straight into PointsMonitorActivity fields, so those fields must be
 * reachable from this package.
 */
public final class PointsMonitorInjector {
  public static void injectEventBus(PointsMonitorActivity instance, EventBus object) {
    instance.eventBus = object;
  }

  public static void injectIconMapper(PointsMonitorActivity instance, Object object) {
    // The mapper arrives as Object and is cast, so any other type throws ClassCastException.
    instance.iconMapper = (PointsMonitorIconMapper) object;
  }

  public static void injectFeatureFlags(PointsMonitorActivity instance, DisabledFeatureFlags object) {
    instance.disabledFeatureFlags = object;
  }

  public static void injectInsurerConfiguration(PointsMonitorActivity instance, InsurerConfiguration object) {
    instance.insurerConfiguration = object;
  }
}
