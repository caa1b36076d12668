/*
 * Builds a Locale from the app's current_locale string resource, split on underscores.
 */
package com.taldeza.va;

import android.content.Context;

import com.taldeza.tawVitality.R;

import java.util.Locale;

public class LocaleProvider {

    private final Context context;

    public LocaleProvider(Context context) {
        this.context = context;
    }

    public String getCurrentLocaleName(){
        return context.getString(R.string.current_locale);
    }

    public Locale getCurrentLocale() {
        String[] locales = getCurrentLocaleName().split("_");
        // For example, "fr_CA" gives language fr and country CA, while a value with no underscore
        // falls back to Locale.US.
        return locales.length > 1 ? new Locale(locales[0], locales[1]) : Locale.US;
    }
}
