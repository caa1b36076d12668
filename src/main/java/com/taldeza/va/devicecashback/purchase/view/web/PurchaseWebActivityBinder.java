/*
 * Assigns the presenter into the activity's package-private field, which createPresenter returns,
 * so it must run before initViews.
 */
package com.taldeza.va.devicecashback.purchase.view.web;

import com.taldeza.va.devicecashback.purchase.DevicePurchasePresenter;

public final class PurchaseWebActivityBinder {
    public static void bindPresenter(BYODPurchaseWebActivity into, DevicePurchasePresenter presenter) {
        into.presenter = presenter;
    }
}
