/*
 * Assigns the activity's package-private appConfig field directly, without a null check.
 */
package com.taldeza.va.profile;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class PersonalDetailsInjector {

    public static void injectAppConfig(BasePersonalDetailsActivity instance, AppConfigRepository appConfig) {
        instance.appConfig = appConfig;
    }
}
