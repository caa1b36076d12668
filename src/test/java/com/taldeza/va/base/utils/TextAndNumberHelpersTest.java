/*
 * Pins the behaviour of the text and number helpers and the unit lookup. It covers null and blank
 * checks, lenient parsing with fallbacks, display formatting, measurement range checks and finding
 * units by code, value or key.
 */
package com.taldeza.va.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldeza.va.UnitsOfMeasure;

import org.junit.Test;

import java.util.Locale;

public class TextAndNumberHelpersTest {
    @Test
    public void emptinessChecks() {
        assertTrue(StringUtils.isEmpty(null));
        // isEmpty treats only null or zero length as empty, while isBlank also counts whitespace.
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isBlank(" \t"));
        assertTrue(StringUtils.hasText(" a "));
        assertEquals("", StringUtils.nullToEmpty(null));
        assertEquals("", StringUtils.toDisplayText(null));
        assertEquals("12.5", StringUtils.toDisplayText(12.5f));
    }

    @Test
    public void parsingFallsBackOnBadText() {
        // valueOrZero trims before parsing, and any text that is not a whole number gives 0.
        assertEquals(Integer.valueOf(42), StringUtils.valueOrZero(" 42 "));
        assertEquals(Integer.valueOf(0), StringUtils.valueOrZero("4x"));
        assertEquals(0L, StringUtils.toLong(null));
        // toNumber gives null for bad text, whereas parseNumber gives 0 even for a lone "-".
        assertNull(StringUtils.toNumber("abc"));
        assertEquals(2.5, StringUtils.parseNumber("2.5"), 0);
        assertEquals(0, StringUtils.parseNumber("-"), 0);
    }

    @Test
    public void formatting() {
        assertEquals("12,500", StringUtils.formatPoints(12500, Locale.US));
        assertEquals("R", StringUtils.currencyPrefix("R 150"));
        assertEquals("", StringUtils.currencyPrefix("150"));
        // Sizes step by 1024: 2097152 is 2 × 1024 × 1024, giving "2 MB", and 1536 is 1.5 × 1024,
        // giving "1.5 KB".
        assertEquals("2 MB", StringUtils.formatFileSize(2097152L));
        assertEquals("1.5 KB", StringUtils.formatFileSize(1536L));
        assertEquals("512 B", StringUtils.formatFileSize(512L));
        // format reads its argument as a format string, so "%%" becomes one "%".
        assertEquals("50% off", StringUtils.format("50%% off"));
        assertEquals("Health Review", StringUtils.toTitle("hEALTH review"));
        // Runs of whitespace, newlines included, fold into one space and the ends are trimmed.
        assertEquals("a b", StringUtils.formatText("  a \n b "));
        assertTrue(StringUtils.isValidEmail("a.b@c.org"));
        assertFalse(StringUtils.isValidEmail("a.b@"));
    }

    @Test
    public void anAmountBelowOneKeepsItsLeadingZero() {
        // The expected separator comes from the default locale, so the check holds in any locale;
        // 0.5 is written with two decimals and its leading zero.
        char point = java.text.DecimalFormatSymbols.getInstance().getDecimalSeparator();
        assertEquals("R 0" + point + "50", NumberUtils.formatCurrency("R 0.5"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativePointsAreRejected() {
        StringUtils.validatePoints(-1);
    }

    @Test
    public void measurementRanges() {
        // Feet and inches join with a ".", and empty inches leave the feet alone.
        assertEquals("5.11", MeasurementRangeUtils.combine("5", "11"));
        assertEquals("5", MeasurementRangeUtils.combine("5", ""));
        assertTrue(MeasurementRangeUtils.isInRangeImperial(11));
        assertFalse(MeasurementRangeUtils.isInRangeImperial(12));
        assertTrue(MeasurementRangeUtils.isInRangeMetric(13));
        // bounds come in either order; whole numbers lose their decimals
        assertEquals("1 to 2.5", MeasurementRangeUtils.formatRange("%s to %s", 2.5f, 1f));
        // The part after the point is written as a separate number after a space (4.11 gives "4
        // 11"), and the lower bound comes first.
        assertEquals("4 11 to 6 2", MeasurementRangeUtils.formatCompoundRange("%s to %s", 6.2f, 4.11f));
        assertFalse(MeasurementRangeUtils.isGreaterThan(null, 1.0));
        assertTrue(MeasurementRangeUtils.isWithinRange(70, 1.75));
        assertFalse(MeasurementRangeUtils.isWithinRange(70, 0));
        assertFalse(MeasurementRangeUtils.isWithinRange(300, 1.2));
    }

    @Test
    public void unitsAreFoundByTheirCode() {
        // Unknown keys and a null value map to UNKNOWN rather than to null or an exception.
        assertEquals(UnitsOfMeasure.FOOTINCH, UnitsOfMeasure.fromCode(UnitsOfMeasure.FOOTINCH.getCode()));
        assertEquals(UnitsOfMeasure.UNKNOWN, UnitsOfMeasure.fromValue(null));
        assertEquals(UnitsOfMeasure.UNKNOWN, UnitsOfMeasure.fromKey("nope"));
    }
}
