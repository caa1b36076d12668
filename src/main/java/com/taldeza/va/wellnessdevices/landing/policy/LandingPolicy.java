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

    /** Keeps the points of each event type and the event types of each device for the detail screens. */
    void savePotentialPoints(Map<String, int[]> deviceRequest, PotentialPoints points);

    /** Keeps each listed partner's help content (about and steps-to-link articles) under its device name. */
    void saveDevices(DeviceListResponse response);
}
