package com.taldeza.va.settings;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;

public final class ChangePasswordActivityInjector {
    /**
     * Writes package-private fields directly, so those fields in ChangePasswordActivity must stay
     * non-private.
     */
    public static void injectAppConfigRepository(ChangePasswordActivity inst, AppConfigRepository appConfigRepository) {
        inst.appConfigRepository = appConfigRepository;
    }

    public static void injectPasswordInteractor(ChangePasswordActivity inst, AppPreferences passwordInteractor) {
        inst.passwordInteractor = passwordInteractor;
    }

    public static void injectEventBus(ChangePasswordActivity inst, EventBus eventBus) {
        inst.eventBus = eventBus;
    }

    public static void injectPresenter(ChangePasswordActivity inst, ChangePasswordContract presenter) {
        inst.presenter = presenter;
    }
}
