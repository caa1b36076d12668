package com.taldeza.va.support;

import android.content.Context;
import android.content.res.Configuration;

import com.taldeza.va.AppPreferences;

import java.util.Locale;

public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    /**
     * A context in the language the member picked. Without preferences, or before a language was
     * picked, the context is returned unchanged.
     */
    public static Context wrap(Context base, AppPreferences preferences) {
        if (preferences == null || !preferences.isSpinnerShown()) {
            return base;
        }
        Locale locale = preferences.getLocale();
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return base.createConfigurationContext(config);
    }
}
