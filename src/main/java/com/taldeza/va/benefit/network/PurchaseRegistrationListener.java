/*
 * Receives the result of a purchase registration: plain success, or a failure type.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.base.networking.RequestFailedEvent;

public interface PurchaseRegistrationListener {
    void onPurchaseRegistered();

    void onRequestFailed(RequestFailedEvent.Type type);
}
