/*
 * Callback contract through which DeviceBenefitPresenter delivers the parsed device benefit or a
 * failure category.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.base.networking.RequestFailedEvent;

public interface DeviceBenefitListener {
    void onDeviceBenefitReceived(DeviceBenefitResponse response);

    void onRequestFailed(RequestFailedEvent.Type errorType);
}
