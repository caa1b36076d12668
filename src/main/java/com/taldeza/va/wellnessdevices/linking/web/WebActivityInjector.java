/*
 * Sets the presenter on a wellness-devices web activity by writing its field directly.
 */
package com.taldeza.va.wellnessdevices.linking.web;

public final class WebActivityInjector {
    public static void inject(BaseWellnessDevicesWebActivity activity, WebViewContract presenter) {
        activity.webViewPresenter = presenter;
    }
}
