/*
 * Defines the presenter side, with start, device id and load, and the listener callbacks it
 * drives: loading shown or hidden, two kinds of error, and data display.
 */
package com.taldeza.va.wellnessdevices.informative;

import com.taldeza.va.base.Presenter;

public interface WellnessDevicesInfoView extends Presenter<WellnessDevicesInfoView.WellnessDevicesInfoViewListener> {
    interface WellnessDevicesInfoViewListener {

        void showLoading();

        void hideLoading();

        void showGenericError();

        void showConnectionError();

        void showData(String data);

    }

    void setViewListener(WellnessDevicesInfoViewListener viewListener);

    void onStart();

    void setDeviceId(String deviceId);

    void loadData();
}
