/*
 * Names the date and time patterns used by the formatting helpers, each with a primary pattern and
 * an optional alternate. patternForLocale() reads the JVM default language on every call and
 * returns the alternate only for "ja" when one is set; otherwise it returns the primary.
 * getPattern() always returns the primary. The same strings are passed to both SimpleDateFormat
 * and DateTimeFormatter.
 */
package com.taldeza.va.utilities.date.formatting;

import java.util.Locale;

public enum SdfStringFormat {

    /**
     * An entry declared with one pattern gets an empty alternate, so it yields the same text under
     * every language.
     */
    YEAR_MONTH_DAY_DASHED("yyyy-MM-dd"),
    DAY_MONTH_YEAR_DASHED("dd-MM-yyyy"),
    MONTH_WORD_DAY_YEAR_SPACED("MMM dd yyyy", "yyyy年MMMdd日"),
    DAY_WORD_MONTH_YEAR_SPACED("dd MMMM yyyy", "yyyy年MMMdd日"),
    MONTH_WHOLE_WORD_DAY_YEAR_SPACED("MMMM dd, yyyy", "yyyy年MMMdd日"),
    MONTH_WORD_DAY_YEAR_SPACED_COMMA("MMM dd, yyyy", "yyyy年MMMdd日"),
    DAYOFWEEK_DAY_MONTH_YEAR_SPACED("EEE, d MMM yyyy", "yyyy年MMMdd日(E)"),
    DAY_MONTHFULL_YEAR_SPACED("d MMMM yyyy", "yyyy年MMMdd日"),
    DAYOFWEEK_MONTH_DAY_SPACED("EEE, MMM d", "MMMdd日(E)"),
    ABBREV_MONTH_ONLY("MMM"),
    DAYOFWEEK_DAY_MONTHFULL_YEAR_SPACED_LONGER("EEEE, dd MMMM yyyy", "yyyy年MMMdd日(E)"),
    DAYOFWEEK_SINGLE_DAY_MONTHFULL_YEAR_SPACED_LONGER("EEEE, d MMMM yyyy", "yyyy年MMMdd日(E)"),
    DAYOFWEEK_MONTHFULL_DAY_YEAR_SPACED("EEE, MMMM d, yyyy", "yyyy年MMMdd日(E)"),
    DAYOFWEEK_DAY_MONTHWORD_YEAR_SPACED("EEEE, dd MMM, yyyy", "yyyy年MMMdd日(E)"),
    DAYOFWEEK_DAY_SHORT_MONTHWORD_YEAR_SPACED("EEEE, dd MMM, yyyy", "yyyy年MMMdd日(E)"),
    DAY_MONTHWORD_YEAR_SPACED("dd MMM, yyyy", "yyyy年MMMdd日"),

    MONTH_DAY_YEAR_SPACED("MMM dd, yyyy", "yyyy年MMMdd日"),
    DAY_MONTHWORD_SPACED("dd MMM", "MMMdd日"),
    MONTHFULL_DAY_SPACED("MMMM dd", "MMMdd日"),
    YEAR_MONTH_DATE_DAY("yyyy MMM dd, E", "dd日MMM年yyyy,(E)"),
    DAY_ONLY("dd"),
    DAY_YEAR_SPACED("dd, yyyy"),
    DAYOFWEEK_DAY_MONTHWORD_SPACED("EEEE, dd MMM", "MMMdd日(E)"),
    DAYOFWEEK_DAY_MONTH_SPACED("E, dd MMM", "MMMdd日(E)"),
    DAYOFWEEK_DAY_MONTH_DASHED("E, dd-MMM", "MMMdd日(E)"),
    /**
     * Has no separators: the date and time fields run together, followed by four
     * fraction-of-second letters.
     */
    YEAR_MONTH_DAY_HOUR_MIN_SEC_COMPRESSED("yyyyMMddHHmmssSSSS"),
    YEAR_MONTH_DAY_SLASHED("yyyy/MM/dd"),
    MONTH_DAY_YEAR_SLASHED("MM/dd/yyyy"),
    MONTH_YEAR_SPACED("MMM yyyy"),
    MONTHFULL_YEAR_SPACED("MMMM yyyy"),
    MONTHFULL_YEAR_SPACED_IN_POINTS("MMMM yyyy", "yyyy年MMM"),
    MONTHFULL_DATE_YEAR_TIME_SPACED("MMMM dd, yyyy, hh:mm a", "yyyy年MMMdd日, hh:mm"),
    DATE_MONTHFULL_YEAR_TIME_SPACED("dd MMMM yyyy, hh:mm a", "yyyy年MMMdd日, hh:mm"),
    DATE_MONTHFULL_YEAR_TIME_SECONDS_SPACED("dd MMMM yyyy, hh:mm:ss a", "yyyy年MMMdd日, hh:mm:ss"),
    DATE_MONTHFULL_YEAR_TIME_SPACED_MILITARY("dd MMMM yyyy, HH:mm", "yyyy年MMMdd日 HH:mm"),
    DAYOFWEEK_DATE_MONTHFULL_YEAR_TIME_SPACED("EEEE, dd MMMM yyyy, hh:mm a", "yyyy年MMMdd日(E), hh:mm"),
    TIME_SPACED("hh:mm a", "hh:mm"),
    MILITARY_TIME_SPACED("HH:mm", "HH:mm"),
    NON_LOCALE_YEAR_MONTH_DAY_DASHED("yyyy-MM-dd"),
    /**
     * Without an alternate, patternForLocale() and getPattern() return the same text for this
     * entry and for most other NON_LOCALE entries.
     */
    NON_LOCALE_DAYOFWEEKSHORT_MONTH_DAY_SPACED("E, MMMM dd"),
    NON_LOCALE_DAYOFWEEKLONG_MONTH_DAY_SPACED("EEEE, MMMM dd"),
    NON_LOCALE_DAYOFWEEKLONG_MONTH_SINGLE_DAY_SPACED("EEEE, MMMM d"),
    NON_LOCALE_DAYOFWEEKSHORT_DAY_MONTHFULL_YEAR_SPACED("E, dd MMMM yyyy"),
    NON_LOCALE_DAYOFWEEKFULL_MONTHFULL_DAY_YEAR_SPACED("EEEE, dd MMMM yyyy"),
    NON_LOCALE_DAYOFWEEK_MONTHFULL_DAY_YEAR_SPACED("EEE, MMMM d, yyyy"),
    NON_LOCALE_MONTH_YEAR_SPACED("MMM yyyy"),
    NON_LOCALE_YEAR_MONTH_DAY_HOUR_MIN_SEC_COMPRESSED("yyyyMMddHHmmssSSSS"),
    NON_LOCALE_DAYOFWEEK_MONTH_YEAR_ABBREVIATED("EEE, MMM d, yyyy"),
    NON_LOCALE_MONTHFULL_YEAR_SPACED("MMMM yyyy"),
    NON_LOCALE_DAYOFWEEKSHORT_MONTHSHORT_DAY_YEAR_SPACED("E, dd MMM yyyy", "yyyy年MMMdd日(E)"),
    /**
     * 'T' is a quoted literal, and Z prints a numeric zone offset such as +0000.
     */
    NON_LOCALE_VDP_UPLOAD_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ssZ"),
    NON_LOCALE_FULL_DATE_FORMATTER("yyyy-MM-dd'T'HH:mm:ss");

    private final String pattern;
    private final String alternatePattern;

    SdfStringFormat(String pattern, String alternatePattern) {
        this.pattern = pattern;
        this.alternatePattern = alternatePattern;
    }

    SdfStringFormat(String pattern) {
        // The empty alternate is what patternForLocale tests in order to fall back to the primary
        // pattern.
        this(pattern, "");
    }

    public String patternForLocale() {
        // Read on each call, so changing the default locale at runtime changes later results.
        // DateUtils.defaultLocale() plays no part in this choice.
        String defaultLanguage = Locale.getDefault().getLanguage();
        switch (defaultLanguage) {
            // Only the language code is compared, so any region or script variant of ja takes this
            // branch.
            case "ja":
                return alternatePattern.isEmpty() ? pattern : alternatePattern;
            default:
                return pattern;
        }
    }

    /**
     * Skips the language check; the helpers call it where the primary pattern must be used
     * whatever the default language.
     */
    public String getPattern() {
        return pattern;
    }
}
