/*
 * Same as the device-list result, but the payload is a raw String; it uses the same
 * "WD_FETCH_DEVICE_LIST" tag, so both kinds share one identifier.
 */
package com.taldeza.va.wellnessdevices.landing.fetch;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.wellnessdevices.WellnessDeviceResult;

public class DeviceListStringRequest extends WellnessDeviceResult<String> {
    public DeviceListStringRequest(RequestResult result) {
        super(result, "WD_FETCH_DEVICE_LIST");
    }

    public DeviceListStringRequest(RequestResult result, String data) {
        super(result, data, null, "WD_FETCH_DEVICE_LIST");
    }
}
