package com.taldeza.va.wellnessdevices.landing.policy;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceDetail;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceGroup;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceReading;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceResponse;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesActivityMap;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The landing rules over the stored device data: stored points allow a refresh from the gate, a
 * points answer with event types counts as linked to the points partner.
 */
public class LandingPolicyImpl implements LandingPolicy {
    private final DataStore dataStore;

    public LandingPolicyImpl(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public boolean canRefresh() {
        return dataStore.hasAny(DeviceResponse.class);
    }

    @Override
    public boolean isPartnerLinked(PotentialPoints partner) {
        return partner != null && partner.eventTypes != null && !partner.eventTypes.isEmpty();
    }

    @Override
    public boolean hasDevices(DeviceListResponse response) {
        return response != null && response.markets != null && !response.markets.isEmpty();
    }

    @Override
    public boolean isValidDeviceMap(Map<String, int[]> deviceRequest) {
        if (deviceRequest == null || deviceRequest.isEmpty()) {
            return false;
        }
        for (int[] keys : deviceRequest.values()) {
            if (keys == null || keys.length == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void saveDevices(DeviceListResponse response) {
        List<DeviceDetail> details = new ArrayList<>();
        for (DeviceListResponse.MarketPartner market : response.markets) {
            if (market.assets != null) details.add(new DeviceDetail(market.partner.device, market.assets));
        }
        dataStore.replace(DeviceDetail.class, details);
    }

    @Override
    public void savePotentialPoints(Map<String, int[]> deviceRequest, PotentialPoints points) {
        List<DeviceResponse> responses = new ArrayList<>();
        for (PotentialPoints eventType : points.eventTypes) {
            List<DeviceGroup> groups = new ArrayList<>();
            if (eventType.pointsEntryDetails != null) {
                for (PotentialPoints.PointsEntryDetail detail : eventType.pointsEntryDetails) {
                    List<DeviceReading> readings = new ArrayList<>();
                    if (detail.conditions != null) {
                        for (PotentialPoints.PointsCondition c : detail.conditions) {
                            readings.add(new DeviceReading(c.metadataTypeKey, c.metadataTypeCode, c.metadataTypeName,
                                    c.greaterThan, c.greaterThanOrEqualTo, c.lessThan, c.lessThanOrEqualTo, c.unitOfMeasure));
                        }
                    }
                    groups.add(new DeviceGroup(detail.potentialPoints, readings));
                }
            }
            responses.add(new DeviceResponse(eventType.typeKey, eventType.pointsValue, eventType.typeName,
                    eventType.pointsValue, points.totalPoints, groups));
        }
        dataStore.replace(DeviceResponse.class, responses);
        List<WellnessDevicesActivityMap> maps = new ArrayList<>();
        for (Map.Entry<String, int[]> entry : deviceRequest.entrySet()) {
            maps.add(new WellnessDevicesActivityMap(entry.getKey(), entry.getValue()));
        }
        dataStore.replace(WellnessDevicesActivityMap.class, maps);
    }
}
