/*
 * Builds the summary items for one event key by fetching a DeviceSummary from the linking
 * repository and wrapping each reading group in a PointsSummaryItem. When the summary has no
 * groups and the key is 12, a single default BMI range item is returned instead.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.model.DeviceReadingGroup;
import com.taldeza.va.wellnessdevices.model.DeviceReadingItem;
import com.taldeza.va.wellnessdevices.model.DeviceSummary;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.pointsmonitor.model.PointsSummaryItem;

import java.util.ArrayList;
import java.util.List;

public class PointsItemProvider implements PointsItemSource {
    private final LinkingRepository linkingService;

    public PointsItemProvider(EventBus eventBus, NetworkMonitor networkMonitor, LinkingRepository linkingService) {
        this.linkingService = linkingService;
    }

    @Override
    public List<PointsSummaryItem> getPointsItems(int baseKey) {
        DeviceSummary appLinkingListItemItem = getSummary(baseKey);
        // The repository result is used directly, so it must not be null.
        List<DeviceReadingGroup> groups = appLinkingListItemItem.getGroups();
        final List<PointsSummaryItem> items = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            final DeviceReadingGroup group = groups.get(i);
            // Only the final group gets true, so a one-group list flags that group.
            items.add(new PointsSummaryItem(group, i == groups.size() - 1));
        }
        if (groups.isEmpty() && baseKey == 12) {
            items.add(createDefaultItem(appLinkingListItemItem.getCount()));
        }
        return items;
    }

    public PointsSummaryItem createDefaultItem(int count) {
        final List<DeviceReadingItem> ranges = new ArrayList<>();
        // Id 107 maps to the BMI unit in PointsFormatter and is rendered without integer rounding.
        ranges.add(new DeviceReadingItem(107, "BMI", "BMI", null, "18.5", null, "24.9", String.valueOf(100164)));
        final DeviceReadingGroup group = new DeviceReadingGroup(ranges, count);
        return new PointsSummaryItem(group, false);
    }


    public DeviceSummary getSummary(int baseKey) {
        return linkingService.getDeviceType(baseKey);
    }
}
