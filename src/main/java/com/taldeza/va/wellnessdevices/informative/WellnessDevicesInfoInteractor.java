/*
 * Declares the contract for checking a device id, submitting an article request, reading back the
 * stored outcome, and reporting that outcome through one of the listener's three callbacks.
 */
package com.taldeza.va.wellnessdevices.informative;

import com.taldeza.va.base.networking.RequestResult;

public interface WellnessDevicesInfoInteractor {
    interface WellnessDevicesInfoInteractorListener {
        void onSuccess(String article);

        void onConnectionError();

        void onGenericError();
    }

    boolean isValid(String deviceId);

    void reset();

    void submit(String deviceId);

    RequestResult getRequestResult();

    String getResponseData();

    void setListener(WellnessDevicesInfoInteractorListener listener);
}
