/*
 * Carries the outcome of a linking request together with the device string, handing both to the
 * shared wellness-device result type, with an optional error title and message for failures.
 */
package com.taldeza.va.wellnessdevices.linking.model;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.wellnessdevices.WellnessDeviceResult;

public class LinkingResult extends WellnessDeviceResult<String> {
    public LinkingResult(RequestResult result, String device) {
        super(result, device);
    }

    /**
     * The superclass keeps the device string in its message field, so this reads it back from
     * there.
     */
    public String getDevice() {
        return message;
    }

    public LinkingResult(RequestResult result, String device, String errorTitle, String errorMessage) {
        super(result, device, errorTitle, errorMessage);
    }
}
