package com.taldeza.va.settings;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class PasswordChangedActivityInjector {
    /**
     * Writes the package-private field directly, so the field must stay non-private.
     */
    public static void injectAppConfigRepository(PasswordChangedActivity inst, AppConfigRepository appConfigRepository) {
        inst.appConfigRepository = appConfigRepository;
    }
}
