package com.taldeza.va.settings;

import com.taldeza.va.login.LoginInteractor;

public final class AbstractSettingsFragmentInjector {
    /**
     * Writes the package-private field directly, so the field must stay non-private.
     */
    public static void injectLoginInteractor(AbstractSettingsFragment inst, LoginInteractor loginInteractor) {
        inst.loginInteractor = loginInteractor;
    }
}
