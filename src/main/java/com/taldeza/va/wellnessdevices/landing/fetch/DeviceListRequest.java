/*
 * Result wrapper for the device-list fetch that carries a parsed DeviceListResponse. Both
 * constructors tag the result "WD_FETCH_DEVICE_LIST": one takes only the request outcome, and the
 * other also takes the data.
 */
package com.taldeza.va.wellnessdevices.landing.fetch;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.wellnessdevices.WellnessDeviceResult;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

public class DeviceListRequest extends WellnessDeviceResult<DeviceListResponse> {
    public DeviceListRequest(RequestResult result) {
        super(result, "WD_FETCH_DEVICE_LIST");
    }

    public DeviceListRequest(RequestResult result, DeviceListResponse data) {
        super(result, data, null, "WD_FETCH_DEVICE_LIST");
    }
}
