/*
 * Runs the unlink flow for one device. delink stores the chosen device and, when the network is
 * up, asks the data source for the partner list, passing this object as the callback. onSuccess
 * attaches the matching partner's delink address to the device and hands it to the linking service
 * for removal. Every failure path posts a generic-error LinkingResult on the event bus.
 */
package com.taldeza.va.wellnessdevices.linking.delink;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.model.LinkingResult;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.model.DeviceLink;

/**
 * The device waiting to be unlinked is held in selectedDevice between delink and the callback, so
 * only one unlink request should be in flight at a time.
 */
public class DelinkPresenter implements ResponseCallback<DeviceListResponse> {
    private final LinkingView linkingService;
    private final com.taldeza.va.wellnessdevices.linking.presenter.LinkingView dataSource;
    private final EventBus view;
    private DeviceDetailParcel selectedDevice;
    private final NetworkMonitor connectivity;


    public DelinkPresenter(LinkingView linkingService,
                           com.taldeza.va.wellnessdevices.linking.presenter.LinkingView dataSource,
                           EventBus eventBus, NetworkMonitor connectivity) {
        this.linkingService = linkingService;
        this.dataSource = dataSource;
        this.view = eventBus;
        this.connectivity = connectivity;
    }

    /**
     * Clears the pending device so a late callback finds nothing to act on, then posts a
     * generic-error LinkingResult tagged "WD_DELINK_DEVICE" for subscribers.
     */
    private void reportGenericError() {
        selectedDevice = null;
        view.post(new LinkingResult(RequestResult.GENERIC_ERROR, "WD_DELINK_DEVICE"));
    }

    @Override
    public void onSuccess(DeviceListResponse result) {
        // A missing response, a missing partner list or no pending device all end here with a
        // generic error, and removal is not attempted.
        if (result == null || result.markets == null || selectedDevice == null) {
            view.post(new LinkingResult(RequestResult.GENERIC_ERROR, "WD_DELINK_DEVICE"));
            return;
        }
        // Partners are matched on the device name. If several partners match, each match
        // overwrites the secondary link, so the last one in the list wins. With no match, the
        // device is removed with its secondary link unchanged.
        for (DeviceListResponse.MarketPartner partner : result.markets) {
            if (selectedDevice.getName().equals(partner.partner.device)) {
                selectedDevice.setSecondaryLink(new DeviceLink(partner.partner.partnerDelink));
            }
        }
        linkingService.removeDevice(selectedDevice);
    }

    public void delink(DeviceDetailParcel device) {
        selectedDevice = device;
        // When offline, no request is made and the generic error is reported at once.
        if(connectivity.isConnected()) {
            dataSource.loadData(this);
        } else {
            reportGenericError();
        }
    }

    @Override
    public void onAuthFailure() {
        reportGenericError();
    }

    @Override
    public void onError(Exception exception) {
        reportGenericError();
    }

    @Override
    public void onServerError(String message, int status) {
        reportGenericError();
    }

}
