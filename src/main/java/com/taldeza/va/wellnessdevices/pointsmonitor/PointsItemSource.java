/*
 * Supplies the summary items shown for a given event key.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor;

import com.taldeza.va.wellnessdevices.pointsmonitor.model.PointsSummaryItem;

import java.util.List;

public interface PointsItemSource {
    List<PointsSummaryItem> getPointsItems(int baseKey);
}
