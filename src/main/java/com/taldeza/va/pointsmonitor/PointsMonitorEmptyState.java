/*
 * Declares no members, so it holds no state and has no behaviour.
 */
package com.taldeza.va.pointsmonitor;

public class PointsMonitorEmptyState {
}
