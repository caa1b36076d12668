/*
 * Operations the linking screen relies on: starting a device-list load, loading into a given
 * callback, and querying two progress flags.
 */
package com.taldeza.va.wellnessdevices.linking.presenter;

import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

public interface LinkingView {
    void startLinking();

    void loadData(ResponseCallback<DeviceListResponse> callback);

    boolean isLoading();

    boolean isLinking();

}
