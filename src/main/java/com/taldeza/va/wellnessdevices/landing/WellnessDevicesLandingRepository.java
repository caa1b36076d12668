package com.taldeza.va.wellnessdevices.landing;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListRequest;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

/**
 * The landing screen's presenter: asks the loader for the device list while the screen is shown and
 * hands each outcome to the screen on the main thread.
 */
public class WellnessDevicesLandingRepository implements WellnessDevicesLandingView.WellnessDevicesLandingCallback {

    public interface Screen {
        void showLoading();

        void hideLoading();

        void showDevices(DeviceListResponse response);

        void showConnectionError();

        void showGenericError();
    }

    private final WellnessDevicesLandingView devices;
    private final EventBus eventBus;
    private final MainThreadExecutor mainThread;
    private final EventListener<DeviceListRequest> listListener = this::onDeviceList;
    private Screen screen;

    public WellnessDevicesLandingRepository(WellnessDevicesLandingView devices, EventBus eventBus, MainThreadExecutor mainThread) {
        this.devices = devices;
        this.eventBus = eventBus;
        this.mainThread = mainThread;
        devices.setCallback(this);
    }

    public void attach(Screen screen) {
        this.screen = screen;
    }

    public void resume() {
        eventBus.register(DeviceListRequest.class, listListener);
        onRetry();
    }

    public void pause() {
        eventBus.unregister(DeviceListRequest.class, listListener);
        mainThread.cancel();
    }

    @Override
    public void onRetry() {
        if (screen == null) {
            return; // not attached yet: resume() asks again
        }
        screen.showLoading();
        devices.showDeviceList();
    }

    private void onDeviceList(DeviceListRequest request) {
        mainThread.execute(() -> {
            screen.hideLoading();
            if (request.isSuccessful()) {
                screen.showDevices(request.getData());
            } else if (request.getResult() == RequestResult.CONNECTION_ERROR) {
                screen.showConnectionError();
            } else {
                screen.showGenericError();
            }
        });
    }
}
