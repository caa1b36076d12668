/*
 * Supplies a WebViewContract from a static AppModule method, so no module instance is needed. A
 * null throws NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.wellnessdevices.linking.web.WebViewContract;

import dagger.internal.Preconditions;

public final class WebLinkingServiceFactory {
  public static WebViewContract provideWebLinkingService() {
    return Preconditions.checkNotNull(AppModule.provideWellnessLinkingWebPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
