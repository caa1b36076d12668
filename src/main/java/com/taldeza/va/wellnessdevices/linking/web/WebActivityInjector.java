package com.taldeza.va.wellnessdevices.linking.web;

public final class WebActivityInjector {
    /**
     * Sets the presenter field directly, which getPresenter then returns.
     */
    public static void inject(BaseWellnessDevicesWebActivity activity, WebView2 presenter) {
        activity.webView2 = presenter;
    }
}
