/*
 * Both get and create build a new PointsMonitorIconMapper on every call, so no instance is shared.
 */
package com.taldeza.va.pointsmonitor;

import javax.inject.Provider;

public final class PointsMonitorIconMapperFactory implements Provider {
  @Override
  public PointsMonitorIconMapper get() {
    return new PointsMonitorIconMapper();
  }

  public static PointsMonitorIconMapper create() {
    return new PointsMonitorIconMapper();
  }
}
