package com.taldeza.va.pointsmonitor;

import g.a.a;

/**
 * Every get() and create() call returns a new mapper; no instance is shared.
 */
public final class PointsMonitorIconMapperFactory implements a {
  @Override
  public PointsMonitorIconMapper get() {
    return new PointsMonitorIconMapper();
  }

  public static PointsMonitorIconMapper create() {
    return new PointsMonitorIconMapper();
  }
}
