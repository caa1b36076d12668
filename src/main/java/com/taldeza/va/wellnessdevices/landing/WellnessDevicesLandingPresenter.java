package com.taldeza.va.wellnessdevices.landing;

import com.google.gson.Gson;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.wellnessdevices.WdEventType;
import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListRequest;
import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListStringRequest;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsLoader;
import com.taldeza.va.wellnessdevices.pointsmonitor.result.PotentialPointsResult;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the member's partner devices and, for the devices listed, the points each device event can
 * earn. Outcomes are posted as DeviceListRequest and PotentialPointsResult and kept for replay.
 */
public class WellnessDevicesLandingPresenter implements WellnessDevicesLandingView {
    /** The device events whose points are asked for. */
    static final int[] EVENT_TYPES = {WdEventType.STEPS.getTypeKey(), WdEventType.HEART_RATE.getTypeKey(), WdEventType.BMI.getTypeKey()};
    private final DeviceListLoader deviceListLoader;
    private final PotentialPointsLoader potentialPointsLoader;
    private final EventBus eventBus;
    private final NetworkMonitor networkMonitor;
    private final LandingPolicy landingPolicy;
    private final AppPreferences appPreferences;
    private WellnessDevicesLandingCallback callback;
    private DeviceListStringRequest deviceResult;
    private PotentialPointsResult pointsResult;
    private Map<String, int[]> deviceRequest = new LinkedHashMap<>();

    public WellnessDevicesLandingPresenter(DeviceListLoader deviceListLoader, PotentialPointsLoader potentialPointsLoader, FileManager fileManager,
                                           EventBus eventBus, NetworkMonitor networkMonitor, LandingPolicy landingPolicy,
                                           AppConfigRepository appConfigRepository, AppPreferences appPreferences) {
        this.deviceListLoader = deviceListLoader;
        this.potentialPointsLoader = potentialPointsLoader;
        this.eventBus = eventBus;
        this.networkMonitor = networkMonitor;
        this.landingPolicy = landingPolicy;
        this.appPreferences = appPreferences;
    }

    @Override
    public void setCallback(WellnessDevicesLandingCallback callback) {
        this.callback = callback;
        // With the permissions in place there is nothing to ask: the new listener goes on at once.
        if (hasRequiredPermissions()) {
            callback.onRetry();
        }
    }

    @Override
    public void showDeviceList() {
        if (!networkMonitor.isConnected()) {
            deviceFailed(RequestResult.CONNECTION_ERROR);
            return;
        }
        deviceListLoader.load(new ResponseCallback<DeviceListResponse>() {
            @Override
            public void onSuccess(DeviceListResponse data) {
                deviceResult = new DeviceListStringRequest(RequestResult.SUCCESSFUL, new Gson().toJson(data));
                deviceRequest = new LinkedHashMap<>();
                if (landingPolicy.hasDevices(data)) {
                    landingPolicy.saveDevices(data);
                    for (DeviceListResponse.MarketPartner market : data.markets) {
                        deviceRequest.put(market.partner.device, EVENT_TYPES);
                    }
                }
                // The phone's fitness platform and the phone maker's health app record the same events.
                if (GoogleFitContentProvider.accountName != null) deviceRequest.put(GoogleFitContentProvider.accountName, EVENT_TYPES);
                deviceRequest.put(SamsungHealthContent.deviceName, EVENT_TYPES);
                eventBus.post(new DeviceListRequest(RequestResult.SUCCESSFUL, data));
                startSync();
            }

            @Override
            public void onError(Exception e) {
                deviceFailed(RequestResult.GENERIC_ERROR);
            }

            @Override
            public void onAuthFailure() {
                deviceFailed(RequestResult.CONNECTION_ERROR);
            }

            @Override
            public void onServerError(String message, int code) {
                deviceFailed(RequestResult.GENERIC_ERROR);
            }
        });
    }

    private void deviceFailed(RequestResult result) {
        deviceResult = new DeviceListStringRequest(result);
        eventBus.post(new DeviceListRequest(result));
    }

    /** Asks for the points of the device events of every listed device and keeps them. */
    @Override
    public void startSync() {
        if (!landingPolicy.isValidDeviceMap(deviceRequest) || !networkMonitor.isConnected()) {
            return;
        }
        final Map<String, int[]> request = deviceRequest;
        potentialPointsLoader.load(EVENT_TYPES, new ResponseCallback<PotentialPoints>() {
            @Override
            public void onSuccess(PotentialPoints data) {
                if (landingPolicy.isPartnerLinked(data)) {
                    landingPolicy.savePotentialPoints(request, data);
                }
                pointsResult = new PotentialPointsResult(RequestResult.SUCCESSFUL, data);
                eventBus.post(pointsResult);
            }

            @Override
            public void onError(Exception e) {
                pointsFailed(RequestResult.GENERIC_ERROR);
            }

            @Override
            public void onAuthFailure() {
                pointsFailed(RequestResult.CONNECTION_ERROR);
            }

            @Override
            public void onServerError(String message, int code) {
                pointsFailed(RequestResult.GENERIC_ERROR);
            }
        });
    }

    private void pointsFailed(RequestResult result) {
        pointsResult = new PotentialPointsResult(result);
        eventBus.post(pointsResult);
    }

    /** No extra permission is needed unless the phone's fitness platform syncs. */
    @Override
    public boolean hasRequiredPermissions() {
        return !appPreferences.isTipsShown();
    }

    @Override
    public void onPermissionResult(int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == 0;
        }
        if (!granted) {
            appPreferences.setSubscribed(false);
        } else if (callback != null) {
            callback.onRetry();
        }
    }

    @Override
    public PotentialPointsResult getPointsMonitorListener() {
        return pointsResult;
    }

    @Override
    public DeviceListStringRequest getDeviceListener() {
        return deviceResult;
    }
}
