/*
 * Turns device readings into display text for the points screen. It picks a unit symbol for a
 * reading, and it orders value and unit by whether the current-locale string matches ja.JP. It
 * then fills localized templates with bold HTML fragments. buildRangeText is the main path: it
 * chooses a lower and an upper bound from four reading fields, picks a Condition template from
 * which fields supplied them, and returns the HTML as a Spanned.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.units.UnitsOfMeasureFormatter;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.wellnessdevices.Condition;
import com.taldeza.va.wellnessdevices.Utils;
import com.taldeza.va.wellnessdevices.model.DeviceReadingItem;

import java.math.BigDecimal;

public class PointsFormatter extends UnitsOfMeasureFormatter {
    public PointsFormatter(Context context) {
        super(context);
    }

    @Override
    public String percentageText() {
        return getString(R.string.assessment_unit_of_measure_percentage_abbreviation_2178);
    }

    @Override
    public String getFormattedString(int resourceId, Object... args) {
        return context.getString(resourceId, args);
    }

    /**
     * Returns the value unchanged when the unit is UNKNOWN or has no label; otherwise value and
     * label are joined with a space, unit first under ja.JP.
     */
    public String formatMeasure(UnitsOfMeasure unitsOfMeasure, String value) {
        if (UnitsOfMeasure.UNKNOWN.equals(unitsOfMeasure)) {
            return value;
        }
        String unitLabel = getUnitLabel(unitsOfMeasure);
        if (StringUtils.isNullOrEmpty(unitLabel)) {
            return value;
        }
        return joinValueAndUnit(value, unitLabel);
    }

    private String wrapInBold(String value) {
        return "<b>" + value + "</b>";
    }

    /**
     * Rounds to whole seconds first, e.g. 3725.4 becomes 3725, giving hours 1, minutes 125 / 60 =
     * 2, seconds 5; hours are not capped at 24.
     */
    private String formatDuration(double timeInSeconds, int pattern) {
        long total = Math.round(timeInSeconds);
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        return getFormattedString(pattern, hours, minutes, seconds);
    }

    /**
     * Divides by 4.184 and keeps two decimals, e.g. "418.4" gives "100.00"; the separator follows
     * the default locale, and non-numeric or null input makes parseFloat throw.
     */
    public String kilojoulesToKilocalories(String value) {
        return String.format("%.2f", Float.parseFloat(value) / 4.184f);
    }

    /**
     * Fallback unit used only when the reading has no status text; unlisted ids give UNKNOWN.
     */
    private UnitsOfMeasure unitsForCode(int conditionId) {
        switch (conditionId) {
            case 107:
                return UnitsOfMeasure.BMI;
            case 56:
                return UnitsOfMeasure.KILOCALORIES_PER_HOUR;
            case 58:
                return UnitsOfMeasure.KILOMETERS_PER_HOUR;
            case 66:
                return UnitsOfMeasure.AVERAGEHEARTRATE;
            case 50:
                return UnitsOfMeasure.MINUTES;
            case 52:
                return UnitsOfMeasure.STEPS;
            default:
                return UnitsOfMeasure.UNKNOWN;
        }
    }

    private String formatSingleValue(int condition, String value, String unit) {
        return getFormattedString(condition, wrapInBold(joinLocalized(value, unit)));
    }

    /**
     * Both bounds share the unit and are bolded separately, lower first.
     */
    private String formatValueRange(int condition, String enteredValue, String syncedValue, String valueUnit) {
        return getFormattedString(condition, wrapInBold(joinLocalized(enteredValue, valueUnit)), wrapInBold(joinLocalized(syncedValue, valueUnit)));
    }

    private String formatUnit(DeviceReadingItem deviceReading) {
        return formatUnitOfMeasure(deviceReading);
    }

    private String joinValueAndUnit(String value, String unit) {
        if (isJapaneseLocale()) {
            return unit + " " + value;
        }
        return value + " " + unit;
    }

    /**
     * Units containing % or 分 are glued to the trimmed value, e.g. "5 " and "%" give "5%"; others
     * get a space, with the unit first under ja.JP.
     */
    private String joinLocalized(String value, String unit) {
        return unit.contains("%") || unit.contains("分") ? value.trim() + unit : isNotJapaneseLocale() ? value + " " + unit : unit + " " + value;
    }

    /**
     * matches needs the whole string to fit and the dot takes any one character, so "ja_JP" and
     * "ja-JP" both match.
     */
    private boolean isJapaneseLocale() {
        return getString(R.string.current_locale).matches("ja.JP");
    }

    private boolean isNotJapaneseLocale() {
        // Uses the same locale match as isJapaneseLocale.
        return !isJapaneseLocale();
    }

    /**
     * Lower bound comes from the value and name fields, upper from date and unit; when both of a
     * pair are present they are parsed as BigDecimal, so non-numeric text throws
     * NumberFormatException. hasMin and maxEntered record that name or unit supplied the bound and
     * select alternate templates.
     */
    public Spanned buildRangeText(DeviceReadingItem deviceReading) {
        String max = "";
        boolean maxEntered = false;
        String min = "";
        boolean hasMin = false;

        Condition condition = Condition.fromTypeKey(deviceReading.getId());

        // Lower value: the larger of the two given values
        if (!TextUtils.isEmpty(deviceReading.getValue()) && !TextUtils.isEmpty(deviceReading.getName())) {
            // A tie keeps the value field, so hasMin stays false.
            final int compareTo = new BigDecimal(deviceReading.getName()).compareTo(new BigDecimal(deviceReading.getValue()));
            if (compareTo > 0) {
                min = deviceReading.getName();
                hasMin = true;
            } else {
                min = deviceReading.getValue();
            }
        } else if (!TextUtils.isEmpty(deviceReading.getValue()) && TextUtils.isEmpty(deviceReading.getName())) {
            min = deviceReading.getValue();
        } else if (TextUtils.isEmpty(deviceReading.getValue()) && !TextUtils.isEmpty(deviceReading.getName())) {
            min = deviceReading.getName();
            hasMin = true;
        }

        // Upper value: the larger of the two given values
        if (!TextUtils.isEmpty(deviceReading.getDate()) && !TextUtils.isEmpty(deviceReading.getUnit())) {
            final int compareTo = new BigDecimal(deviceReading.getUnit()).compareTo(new BigDecimal(deviceReading.getDate()));
            if (compareTo > 0) {
                max = deviceReading.getUnit();
                maxEntered = true;
            } else {
                max = deviceReading.getDate();
            }
        } else if (TextUtils.isEmpty(deviceReading.getDate()) && !TextUtils.isEmpty(deviceReading.getUnit())) {
            max = deviceReading.getUnit();
            maxEntered = true;
        } else if (!TextUtils.isEmpty(deviceReading.getDate()) && TextUtils.isEmpty(deviceReading.getUnit())) {
            max = deviceReading.getDate();
        }

        String message;
        // With both bounds empty, the upper-bound branch runs with an empty max.
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
            if (!TextUtils.isEmpty(min)) {
                message = formatSingleValue(hasMin ? condition.getAlternateMinTextRes() : condition.getMinTextRes(), NumberUtils.toIntegerString(min), formatUnit(deviceReading));
            } else {
                message = formatSingleValue(maxEntered ? condition.getAlternateMaxTextRes() : condition.getMaxTextRes(), NumberUtils.toIntegerString(max), formatUnit(deviceReading));
            }
        } else {
            int stringId;
            // Example: value "18.5" and date "24.9" alone leave both flags false, selecting
            // getRangeTextRes.
            if (maxEntered && hasMin) {
                stringId = condition.getRangeAlternateTextRes();
            } else if (maxEntered && !hasMin) {
                stringId = condition.getRangeAlternateMaxTextRes();
            } else if (!maxEntered && hasMin) {
                stringId = condition.getRangeAlternateMinTextRes();
            } else {
                stringId = condition.getRangeTextRes();
            }
            // Id 107 keeps the text as given, so "18.5" stays "18.5"; other ids go through
            // NumberUtils.toIntegerString.
            if (deviceReading.getId() == 107){
                message = formatValueRange(stringId, min, max, formatUnit(deviceReading));
            } else {
                message = formatValueRange(stringId, NumberUtils.toIntegerString(min), NumberUtils.toIntegerString(max), formatUnit(deviceReading));
            }
        }
        return Utils.fromHtml(message);
    }

    public String formatDate(long timestamp) {
        return DateFormatHelper.formatDateTime(timestamp);
    }

    public String formatDurationValue(double timeInSeconds, int pattern) {
        return formatDuration(timeInSeconds, pattern);
    }

    public String formatUnitOfMeasure(DeviceReadingItem deviceReading) {
        // A non-empty status is parsed as the unit; only a null or empty status uses the id
        // mapping.
        return getUnitSymbol(StringUtils.isNullOrEmpty(deviceReading.getStatus()) ? unitsForCode(deviceReading.getId()) : UnitsOfMeasure.fromValue(deviceReading.getStatus()));
    }
}
