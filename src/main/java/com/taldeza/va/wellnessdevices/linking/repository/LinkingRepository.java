/*
 * Lookup contract for stored device data: a device's detail by key, a device summary by numeric
 * type key, and the set of integer IDs recorded for a device key.
 */
package com.taldeza.va.wellnessdevices.linking.repository;

import com.taldeza.va.wellnessdevices.model.DeviceDetailView;
import com.taldeza.va.wellnessdevices.model.DeviceSummary;

import java.util.Set;

public interface LinkingRepository {
    DeviceDetailView getDeviceByKey(String key);

    DeviceSummary getDeviceType(int typeKey);

    Set<Integer> getDeviceIds(String key);
}
