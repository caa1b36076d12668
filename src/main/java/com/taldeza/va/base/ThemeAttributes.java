package com.taldeza.va.base;

// Styleable attribute array and the index of its single attribute.
public final class ThemeAttributes {
    /**
     * An index into themeAttrs, so it must stay below that array's length of 1.
     */
    public static final int DEFAULT = 0;

    public static final int[] themeAttrs = new int[]{
            2130969328
    };
}
