package com.taldeza.va.wellnessdevices.landing.policy;

import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints;

import java.util.Map;

/**
 * Checks consulted by the landing flow. Each implementation supplies its own rules.
 */
public interface LandingPolicy {

    boolean canRefresh();

    boolean isPartnerLinked(PotentialPoints partner);

    boolean hasDevices(DeviceListResponse response);

    boolean isValidDeviceMap(Map<String, int[]> deviceRequest);
}
