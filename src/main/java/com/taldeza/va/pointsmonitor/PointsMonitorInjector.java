/*
 * Static setters that each assign one dependency directly into a field of MonthPointsFragment or
 * BaseDetailActivity. Nothing is checked, so a null argument is stored as is.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.InsurerConfiguration;
import com.taldeza.va.base.events.EventBus;

/**
 * Writes dependencies straight into MonthPointsFragment and BaseDetailActivity fields, so those
 * fields must be reachable from this package.
 */
public final class PointsMonitorInjector {
  public static void injectEventBus(MonthPointsFragment instance, EventBus object) {
    instance.eventBus = object;
  }

  public static void injectIconMapper(MonthPointsFragment instance, Object object) {
    // The untyped argument is cast here, so anything other than a PointsMonitorIconMapper fails
    // with ClassCastException at injection time, while null passes.
    instance.iconMapper = (PointsMonitorIconMapper) object;
  }

  public static void injectFeatureFlags(MonthPointsFragment instance, DisabledFeatureFlags object) {
    instance.disabledFeatureFlags = object;
  }

  public static void injectInsurerConfiguration(MonthPointsFragment instance, InsurerConfiguration object) {
    instance.insurerConfiguration = object;
  }

  public static void injectRepository(MonthPointsFragment instance, PointsRecordRepository object) {
    instance.repository = object;
  }

  public static void injectEntryLookup(BaseDetailActivity instance, PointsEntryLookup object) {
    instance.entryLookup = object;
  }
}
