package com.taldeza.va.wellnessdevices.linking.web;

import com.taldeza.va.base.Presenter;

public interface WebView2 extends Presenter<WebView2.View> {
    /**
     * Has no methods, so the presenter can make no calls back to the view.
     */
    interface View {

    }
}
