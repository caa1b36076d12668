/*
 * Member-injection helper that assigns the AppConfigRepository to FeedbackHostActivity's
 * package-visible field directly.
 */
package com.taldeza.va.feedback;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class FeedbackHostInjector {
  public static void injectAppConfig(FeedbackHostActivity target, AppConfigRepository appConfig) {
    target.appConfigRepository = appConfig;
  }
}
