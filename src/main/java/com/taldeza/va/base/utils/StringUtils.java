package com.taldeza.va.base.utils;

import android.content.res.Resources;
import android.util.Patterns;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Null-safe string checks, number parsing and number formatting for display.
 */
public final class StringUtils {

    private StringUtils() {
    }

    // Checks

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Null, empty or whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean hasValue(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * An address of the form name@domain with a dotted domain; surrounding spaces are not allowed.
     */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isEmailValid(String email) {
        return isValidEmail(email);
    }

    // Null handling

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String nullSafe(String text) {
        return nullToEmpty(text);
    }

    public static String toDisplayString(String text) {
        return nullToEmpty(text);
    }

    /**
     * String.valueOf, with null shown as empty text.
     */
    public static String toDisplayText(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    // Parsing

    /**
     * The whole number in the text, or 0 when it is null or not a whole number.
     */
    public static Integer valueOrZero(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long toLong(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long parseId(String text) {
        return toLong(text);
    }

    /**
     * The number in the text, or null when there is none.
     */
    public static Double toNumber(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The number in the text, or 0 when there is none.
     */
    public static double parseNumber(String text) {
        Double number = toNumber(text);
        return number == null ? 0 : number;
    }

    // Formatting

    public static String replace(String text, String target, String replacement) {
        return text == null ? null : text.replace(target, replacement);
    }

    /**
     * Resource texts escape percent signs as %%; this turns them back into one.
     */
    public static String format(String text) {
        return replace(text, "%%", "%");
    }

    public static String getString(Resources resources, int resId) {
        return format(resources.getString(resId));
    }

    /**
     * Collapses runs of whitespace to single spaces and trims the ends.
     */
    public static String formatText(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /**
     * First letter of every word upper case, the rest lower case.
     */
    public static String toTitle(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            result.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c);
        }
        return result.toString();
    }

    /**
     * The text before the first space of an amount such as "R 150", or empty without a space.
     */
    public static String currencyPrefix(String amount) {
        int space = amount.indexOf(' ');
        return space < 0 ? "" : amount.substring(0, space);
    }

    /**
     * Grouped digits in the given locale: 12500 gives "12,500" in Locale.US.
     */
    public static String getFormattedNumber(int number, Locale locale) {
        return NumberFormat.getIntegerInstance(locale).format(number);
    }

    public static String formatPoints(int points, Locale locale) {
        return getFormattedNumber(points, locale);
    }

    public static String formatNumberWithSeparator(int number) {
        return getFormattedNumber(number, Locale.US);
    }

    /**
     * Points are never negative.
     */
    public static void validatePoints(int points) {
        if (points < 0) {
            throw new IllegalArgumentException("Negative points: " + points);
        }
    }

    /**
     * Bytes in the largest whole unit: 2097152 gives "2 MB", 1536 gives "1.5 KB".
     */
    public static String formatFileSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        String number = size % 1 == 0 ? String.valueOf((long) size) : String.format(Locale.US, "%.1f", size);
        return number + " " + units[unit];
    }
}
