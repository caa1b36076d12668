/*
 * Scales a colour's red, green and blue channels by a factor while keeping alpha, capping each
 * channel at 255; darkenColor uses a factor of 3/4.
 */
package com.taldeza.va.base.utils;

import android.graphics.Color;

public class ColorUtils {
    public static int scaleColor(int colorToScale, float scaleFactor) {
        int alpha = Color.alpha(colorToScale);
        int red = Color.red(colorToScale);
        int green = Color.green(colorToScale);
        int blue = Color.blue(colorToScale);

        // Each product is rounded, e.g. red 200 at 0.75 gives 150; a factor above 1 can exceed
        // 255, hence the cap below.
        red = Math.round(red * scaleFactor);
        green = Math.round(green * scaleFactor);
        blue = Math.round(blue * scaleFactor);

        red = Math.min(red, 255);
        green = Math.min(green, 255);
        blue = Math.min(blue, 255);

        return Color.argb(alpha, red, green, blue);
    }

    public static int darkenColor(int colorToDarken) {
        return scaleColor(colorToDarken, 3f / 4);
    }
}
