package com.taldeza.va.membershippass;

import com.taldeza.va.appconfig.AppConfigRepository;

/**
 * Sets VitalityNumberActivity's package-private configuration field for the dependency component.
 */
public final class VitalityNumberActivityInjector {
    public static void injectAppConfigRepository(VitalityNumberActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }
}
