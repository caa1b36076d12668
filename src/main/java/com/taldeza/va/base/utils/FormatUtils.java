package com.taldeza.va.base.utils;

/**
 * Checks and error text for the inches part of a feet and inches input.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static boolean isValidRange(int inches) {
        return NumberUtils2.isInRangeImperial(inches);
    }

    public static String applySpan(String format, int min, int max) {
        return NumberUtils2.spanError(format, min, max);
    }
}
