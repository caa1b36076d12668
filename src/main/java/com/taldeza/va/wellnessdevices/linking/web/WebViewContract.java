/*
 * Presenter contract for the web linking screen, whose View interface declares no methods.
 */
package com.taldeza.va.wellnessdevices.linking.web;

import com.taldeza.va.base.Presenter;

public interface WebViewContract extends Presenter<WebViewContract.View> {
    interface View {

    }
}
