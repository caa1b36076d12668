package com.taldeza.va.base.utils;

import java.util.Locale;

/**
 * Range checks and range texts for measurement inputs.
 */
public final class MeasurementRangeUtils {
    private static final int MAX_INCHES = 11;
    private static final int MAX_POUNDS = 13;
    private static final double MIN_BMI = 10;
    private static final double MAX_BMI = 60;

    private MeasurementRangeUtils() {
    }

    /**
     * A value with its second part after a point, as feet and inches are stored: "5" and "11"
     * give "5.11"; without a second part the value is kept as it is.
     */
    public static String combine(String value, String secondPart) {
        return StringUtils.isEmpty(secondPart) ? value : value + "." + secondPart;
    }

    public static boolean isInRangeImperial(int inches) {
        return inches >= 0 && inches <= MAX_INCHES;
    }

    public static boolean isInRangeMetric(int pounds) {
        return pounds >= 0 && pounds <= MAX_POUNDS;
    }

    public static boolean isValidFeet(int feet) {
        return feet >= 1 && feet <= 8;
    }

    public static boolean isValidStone(int stone) {
        return stone >= 1 && stone <= 50;
    }

    /**
     * The range error text, a format with two places, filled with the bounds.
     */
    public static String spanError(String format, int min, int max) {
        return String.format(format, min, max);
    }

    /**
     * False when either value is missing.
     */
    public static boolean isGreaterThan(Double value, Double other) {
        return value != null && other != null && value > other;
    }

    public static boolean isAtMost(double limit, double value) {
        return value <= limit;
    }

    /**
     * Whether weight and height give a body mass index that a person can have.
     */
    public static boolean isWithinRange(double weightInKilos, double heightInMeters) {
        if (heightInMeters <= 0) {
            return false;
        }
        double bmi = weightInKilos / (heightInMeters * heightInMeters);
        return bmi >= MIN_BMI && bmi <= MAX_BMI;
    }

    public static String formatValue(String format, Float value) {
        return String.format(format, toText(value));
    }

    /**
     * The format filled with the lower bound first, whichever order the bounds come in.
     */
    public static String formatRange(String format, Float bound, Float otherBound) {
        return String.format(format, toText(Math.min(bound, otherBound)), toText(Math.max(bound, otherBound)));
    }

    /**
     * As formatRange, for compound units (feet and inches, stones and pounds) stored as whole.part:
     * 5.11 is shown as 5 11.
     */
    public static String formatCompoundRange(String format, Float bound, Float otherBound) {
        return String.format(format, toText(Math.min(bound, otherBound)).replace('.', ' '),
                toText(Math.max(bound, otherBound)).replace('.', ' '));
    }

    /**
     * Whole numbers without decimals: 6.0 gives "6", 6.5 gives "6.5".
     */
    private static String toText(Float value) {
        if (value == null) {
            return "";
        }
        return value % 1 == 0 ? String.valueOf(value.longValue()) : String.format(Locale.US, "%s", value);
    }
}
