/*
 * Contract for checking, loading and refreshing points history entries.
 */
package com.taldeza.va.pointsmonitor;

public interface PointsHistoryControl {
    boolean hasEntries();
    boolean isRequestInProgress();
    void load();
    void refresh();
}
