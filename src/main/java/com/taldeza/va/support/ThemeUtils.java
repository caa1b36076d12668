package com.taldeza.va.support;

import android.app.Activity;
import android.util.TypedValue;

import com.taldeza.tawVitality.R;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * The theme's colorAccent, or 0 when the theme has none.
     */
    public static int getAccentColor(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }
}
