/*
 * Turns a UnitsOfMeasure value into a localized display string through two parallel switches:
 * getUnitLabel calls the short abbreviation helpers, and getUnitSymbol calls the longer text
 * helpers. Every helper that reads a resource ends in getString, which resolves the string through
 * the held Context, so results follow that Context's current locale and configuration. The Context
 * must be set, by the constructor or setContext, before any lookup. Several enum values share one
 * string, and a value matched by no case yields the literal "Unknown".
 */
package com.taldeza.va.units;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UnitsOfMeasure;

public class UnitsOfMeasureFormatter {
    /**
     * Read afresh on every lookup, so replacing it through setContext affects only strings fetched
     * afterwards; protected so subclasses can resolve their own resources with it.
     */
    protected Context context;

    /**
     * Stores the Context without checking it; a null Context is not caught here and surfaces as a
     * NullPointerException at the first string lookup.
     */
    public UnitsOfMeasureFormatter(Context context) {
        this.context = context;
    }

    /**
     * Reads the same resource as minutesUnit, so MINUTES gets identical text from getUnitLabel and
     * getUnitSymbol.
     */
    private String minutesLabel() {
        return getString(R.string.measurement_minutes_566);
    }

    private String minutesPerKilometerText() {
        return "TODO";
    }

    private String beatsPerMinuteAbbreviation() {
        return getString(R.string.unit_of_measure_beats_per_minute_abbreviation_855);
    }

    private String beatsPerMinuteText() {
        return "TODO";
    }

    /**
     * Resolves the resource and fills its format placeholders with formatArgs in the Context's
     * locale; for a resource written as %1$d min, passing 5 would give 5 min. Each placeholder
     * needs an argument of a matching type or formatting throws.
     */
    protected String getFormattedString(int resourceId, Object... formatArgs) {
        return context.getString(resourceId, formatArgs);
    }

    /**
     * Single path for plain resource lookups: every resource-backed private helper below calls
     * this, so a subclass overriding it redirects all those unit strings at once.
     */
    protected String getString(int resourceId) {
        return context.getString(resourceId);
    }

    /**
     * Swaps the Context used by all later lookups; strings already returned are plain Strings and
     * do not change with it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the short abbreviation form of a unit. A switch on a null enum value throws
     * NullPointerException before any case is tried, so null never reaches the fallback below.
     */
    public String getUnitLabel(UnitsOfMeasure units) {
        switch (units) {
            case GRAM:
                return gramAbbreviation();
            case KILOGRAM:
                return kilogramAbbreviation();
            case METER:
                return meterAbbreviation();
            case KILOMETER:
                return kilometerAbbreviation();
            case INCH:
                return inchAbbreviation();
            case FOOT:
                return footAbbreviation();
            case MILE:
                return mileAbbreviation();
            case OUNCE:
                return ounceAbbreviation();
            case POUND:
                return poundAbbreviation();
            case TON:
                return tonAbbreviation();

            case CENTIMETER:
                return centimeterAbbreviation();
            case MILLIMETEROFMERCURY:
                return millimeterOfMercuryAbbreviation();
            case PERCENTAGE:
                return percentageAbbreviation();

            case KILOPASCAL:
                return kilopascalAbbreviation();

            // Diastolic and systolic readings reuse the plain pressure helpers, so
            // MILLIMETEROFMERCURY, DIASTOLIC_MILLIMETER_OF_MERCURY and
            // SYSTOLIC_MILLIMETER_OF_MERCURY all give the same text; only the enum value, not the
            // label, tells the readings apart.
            case DIASTOLIC_MILLIMETER_OF_MERCURY:
                return millimeterOfMercuryAbbreviation();
            case DIASTOLIC_KILOPASCAL:
                return kilopascalAbbreviation();
            case STONE:
                return stoneAbbreviation();
            case SYSTOLIC_MILLIMETER_OF_MERCURY:
                return millimeterOfMercuryAbbreviation();
            case FOOTINCH:
                return footInchAbbreviation();
            // Stacked case labels fall through to one return: all six lab values in milligrams per
            // deciliter share one abbreviation, so TRIGLYCERIDE_MG_PER_DL and
            // HDLCHOLESTEROL_MG_PER_DL produce identical text.
            case CHOLESTEROL_MG_PER_DL:
            case TRIGLYCERIDE_MG_PER_DL:
            case FASTINGGLUCOSE_MG_PER_DL:
            case LDLCHOLESTEROL_MG_PER_DL:
            case HDLCHOLESTEROL_MG_PER_DL:
            case RANDOMGLUCOSE_MG_PER_DL:
                return milligramsPerDeciliterAbbreviation();
            // Same grouping for the millimoles-per-liter variants; TOTALCHOLESTEROL carries no
            // unit in its name but sits in this group, so it always shows the millimoles-per-liter
            // abbreviation.
            case CHOLESTEROL_MM_PER_L:
            case TRIGLYCERIDE_MM_PER_L:
            case FASTINGGLUCOSE_MM_PER_L:
            case LDLCHOLESTEROL_MM_PER_L:
            case HDLCHOLESTEROL_MM_PER_L:
            case RANDOMGLUCOSE_MM_PER_L:
            case TOTALCHOLESTEROL:
                return millimolesPerLiterAbbreviation();

            // For PER_DAY, PER_WEEK, HOURS and MINUTES the Label helpers read the very resources
            // their Unit counterparts read, so these four come out the same from both public
            // methods.
            case PER_DAY:
                return perDayLabel();
            case PER_WEEK:
                return perWeekLabel();
            case HOURS:
                return hoursLabel();
            case MINUTES:
                return minutesLabel();
            case STEPS:
                return stepsUnit();
            case AVERAGEHEARTRATE:
                return heartRateAbbreviation();
            case KILOMETERS_PER_HOUR:
                return kilometerPerHourAbbreviation();
            case KILOCALORIES_PER_HOUR:
                return kilocaloriesPerHourAbbreviation();
            case DAYS:
                return daysAbbreviation();
            case STONEPOUND:
                return stonePoundAbbreviation();
            case KILOCALORIES:
                return kilocaloriesAbbreviation();
            case METERS_PER_SECOND:
                return meterPerSecondAbbreviation();
            case BMI:
                return bmiAbbreviation();
            case MINUTES_PER_KILOMETER:
                return minutesPerKilometerAbbreviation();
            case BEATS_PER_MINUTE:
                return beatsPerMinuteAbbreviation();
        }

        // Reached only for a non-null constant that no case lists; the literal is returned as is,
        // not looked up as a resource.
        return "Unknown";
    }

    /**
     * Returns the longer text form, covering the same set of enum values as getUnitLabel but
     * calling the Text and Unit helpers.
     */
    public String getUnitSymbol(UnitsOfMeasure units) {
        switch (units) {
            case GRAM:
                return gramText();
            case KILOGRAM:
                return kilogramText();
            case METER:
                return meterText();
            case KILOMETER:
                return kilometerText();
            case INCH:
                // INCH is the one case served by a helper named LongText; it reads the inch text
                // resource like the other Text helpers.
                return inchLongText();
            case FOOT:
                return footText();
            case MILE:
                return mileText();
            case OUNCE:
                return ounceText();
            case POUND:
                return poundText();
            case TON:
                return tonText();
            case CENTIMETER:
                return centimeterText();
            case MILLIMETEROFMERCURY:
                return millimeterOfMercuryText();
            case PERCENTAGE:
                return percentageText();

            case KILOPASCAL:
                return kilopascalText();
            // As in getUnitLabel, the diastolic and systolic values resolve to the same text as
            // their plain pressure unit.
            case DIASTOLIC_MILLIMETER_OF_MERCURY:
                return millimeterOfMercuryText();
            case DIASTOLIC_KILOPASCAL:
                return kilopascalText();
            case STONE:
                return stoneText();
            case FOOTINCH:
                return footInchText();
            case SYSTOLIC_MILLIMETER_OF_MERCURY:
                return millimeterOfMercuryText();
            case CHOLESTEROL_MG_PER_DL:
            case TRIGLYCERIDE_MG_PER_DL:
            case FASTINGGLUCOSE_MG_PER_DL:
            case LDLCHOLESTEROL_MG_PER_DL:
            case HDLCHOLESTEROL_MG_PER_DL:
            case RANDOMGLUCOSE_MG_PER_DL:
                return milligramsPerDeciliterText();
            // TOTALCHOLESTEROL again joins the millimole group, but the shared helper here reads a
            // resource named for millimoles alone rather than millimoles per liter, so the label
            // and the symbol for these seven values come from different resources.
            case CHOLESTEROL_MM_PER_L:
            case TRIGLYCERIDE_MM_PER_L:
            case FASTINGGLUCOSE_MM_PER_L:
            case LDLCHOLESTEROL_MM_PER_L:
            case HDLCHOLESTEROL_MM_PER_L:
            case RANDOMGLUCOSE_MM_PER_L:
            case TOTALCHOLESTEROL:
                return millimolesText();

            case PER_DAY:
                return perDayUnit();
            case PER_WEEK:
                return perWeekUnit();
            case HOURS:
                return hoursUnit();
            case MINUTES:
                return minutesUnit();
            case STEPS:
                return stepsText();
            case AVERAGEHEARTRATE:
                return heartRateUnit();
            case KILOMETERS_PER_HOUR:
                return kilometerPerHourText();
            case KILOCALORIES_PER_HOUR:
                return kilocaloriesPerHourText();
            case DAYS:
                return daysText();
            case STONEPOUND:
                return stonePoundText();
            case KILOCALORIES:
                return kilocaloriesText();
            case METERS_PER_SECOND:
                return meterPerSecondText();
            case BMI:
                return bmiUnit();
            case MINUTES_PER_KILOMETER:
                return minutesPerKilometerText();
            case BEATS_PER_MINUTE:
                return beatsPerMinuteText();
        }

        // Same fallback as getUnitLabel, so an unlisted constant gives identical output from both
        // public methods.
        return "Unknown";
    }

    /**
     * FOOTINCH has its own combined resource instead of concatenating the foot and inch strings,
     * so the order and separator of the two parts are set by the resource text.
     */
    private String footInchAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_foot_inch_abbreviation_2153);
    }

    private String footInchText() {
        return getString(R.string.assessment_unit_of_measure_foot_inch_text_2154);
    }

    private String kilogramAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_kilogram_abbreviation_2160);
    }

    private String kilogramText() {
        return getString(R.string.assessment_unit_of_measure_kilogram_text_2161);
    }

    private String percentageAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_percentage_abbreviation_2178);
    }

    /**
     * Public, unlike the other helpers, so callers can fetch the percentage text directly without
     * passing a UnitsOfMeasure value.
     */
    public String percentageText() {
        return getString(R.string.assessment_unit_of_measure_percentage_text_2179);
    }

    private String millimeterOfMercuryAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_millimeter_of_mercury_abbreviation_2172);
    }

    private String kilopascalAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_kilopascal_abbreviation_2165);
    }

    private String kilopascalText() {
        return getString(R.string.assessment_unit_of_measure_kilopascal_text_2166);
    }

    private String kilocaloriesAbbreviation() {
        return getString(R.string.unit_of_measure_kilocalories_abbreviation_852);
    }

    private String kilocaloriesText() {
        return "TODO";
    }

    private String kilocaloriesPerHourAbbreviation() {
        return getString(R.string.unit_of_measure_kilocalories_per_hour_abbreviation_856);
    }

    private String kilocaloriesPerHourText() {
        return getString(R.string.assessment_unit_of_measure_kilocalories_per_hour_text_2186);
    }

    private String footAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_foot_abbreviation_2152);
    }

    private String stoneAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_stone_abbreviation_2182);
    }

    /**
     * STONEPOUND, like FOOTINCH, uses one combined resource rather than joining the stone and
     * pound strings.
     */
    private String stonePoundAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_stone_pound_abbreviation_643);
    }

    private String stonePoundText() {
        return getString(R.string.assessment_unit_of_measure_stone_pound_text_644);
    }

    private String footText() {
        return getString(R.string.assessment_unit_of_measure_foot_text_2155);
    }

    private String stoneText() {
        return getString(R.string.assessment_unit_of_measure_stone_text_2183);
    }


    private String millimeterOfMercuryText() {
        return getString(R.string.assessment_unit_of_measure_millimeter_of_mercury_text_2173);
    }

    private String gramAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_gram_abbreviation_2156);
    }

    private String gramText() {
        return getString(R.string.assessment_unit_of_measure_gram_text_2157);
    }

    private String tonAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_ton_abbreviation_2184);
    }

    private String tonText() {
        return getString(R.string.assessment_unit_of_measure_ton_text_2185);
    }

    private String centimeterAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_centimeter_abbreviation_2150);
    }

    private String centimeterText() {
        return getString(R.string.assessment_unit_of_measure_centimeter_text_2151);
    }

    private String meterAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_meter_abbreviation_2167);
    }

    private String meterText() {
        return getString(R.string.assessment_unit_of_measure_meter_text_2168);
    }

    private String meterPerSecondAbbreviation() {
        return getString(R.string.unit_of_measure_meter_per_second_abbreviation_853);
    }

    private String meterPerSecondText() {
        return "TODO";
    }

    private String minutesPerKilometerAbbreviation() {
        return getString(R.string.unit_of_measure_minutes_per_kilometer_abbreviation_854);
    }

    private String inchAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_inch_abbreviation_2158);
    }

    private String inchLongText() {
        return getString(R.string.assessment_unit_of_measure_inch_text_2159);
    }

    public String getUnitsTitle() {
        return getString(R.string.assessment_unit_of_measure_stone_text_2183);
    }

    private String kilometerAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_kilometer_abbreviation_2162);
    }

    private String kilometerText() {
        return getString(R.string.assessment_unit_of_measure_kilometer_text_2164);
    }

    /**
     * The abbreviation and the text for kilometers per hour come from differently named resource
     * groups, so editing one resource leaves the other form unchanged.
     */
    private String kilometerPerHourAbbreviation() {
        return getString(R.string.unit_of_measure_kilometer_per_hour_abbreviation_2406);
    }

    private String kilometerPerHourText() {
        return getString(R.string.assessment_unit_of_measure_kilometer_per_hour_text_2163);
    }

    private String mileAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_mile_abbreviation_2169);
    }

    private String mileText() {
        return getString(R.string.assessment_unit_of_measure_mile_text_2170);
    }

    private String poundAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_pound_abbreviation_2180);
    }

    private String poundText() {
        return getString(R.string.assessment_unit_of_measure_pound_text_2181);
    }

    private String ounceAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_ounce_abbreviation_2176);
    }

    private String ounceText() {
        return getString(R.string.assessment_unit_of_measure_ounce_text_2177);
    }

    private String millimolesText() {
        return getString(R.string.measurement_millimoles_564);
    }

    private String millimolesPerLiterAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_millimoles_per_liter_abbreviation_2174);
    }

    private String milligramsPerDeciliterText() {
        return getString(R.string.assessment_unit_of_measure_milligrams_per_deciliter_text_562);
    }

    private String bmiAbbreviation() {
        return "";
    }

    private String bmiUnit() {
        return "";
    }

    private String stepsText() {
        return "";
    }

    /**
     * Backs the STEPS label only; the STEPS symbol comes from stepsText instead.
     */
    private String stepsUnit() {
        return getString(R.string.steps_unit_of_measure_2401);
    }

    private String daysText() {
        return getString(R.string.assessment_unit_of_measure_days_text_642);
    }

    /**
     * DAYS gets separate resources for its abbreviation and its text, unlike HOURS, whose label
     * and unit helpers share one.
     */
    private String daysAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_days_abbreviation_641);
    }

    private String heartRateUnit() {
        return getString(R.string.assessment_unit_of_measure_percentage_abbreviation_2178);
    }

    private String heartRateAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_percentage_abbreviation_2178);
    }

    private String milligramsPerDeciliterAbbreviation() {
        return getString(R.string.assessment_unit_of_measure_milligrams_per_deciliter_abbreviation_2171);
    }

    /**
     * Reads the same resource as hoursUnit; perWeekLabel and perWeekUnit, and perDayLabel and
     * perDayUnit, are likewise pairs over one resource each.
     */
    private String hoursLabel() {
        return getString(R.string.measurement_hours_565);
    }

    private String hoursUnit() {
        return getString(R.string.measurement_hours_565);
    }

    private String minutesUnit() {
        return getString(R.string.measurement_minutes_566);
    }

    private String perWeekLabel() {
        return getString(R.string.assessment_unit_of_measure_per_week_506);
    }

    private String perWeekUnit() {
        return getString(R.string.assessment_unit_of_measure_per_week_506);
    }

    private String perDayLabel() {
        return getString(R.string.assessment_unit_of_measure_per_day_505);
    }

    private String perDayUnit() {
        return getString(R.string.assessment_unit_of_measure_per_day_505);
    }

    public String getDefaultUnitLabel() {
        return getString(R.string.assessment_unit_of_measure_pound_text_2181);
    }

    public String getDefaultUnitSymbol() {
        return getString(R.string.measurement_feet_title_160);
    }

    /**
     * Picks the plural form of the resource for quantity under the locale's plural rules and also
     * passes quantity as the single format argument; for an English resource with one and other
     * forms, 1 selects the one form and 3 selects the other form, each with its number filled in.
     */
    protected String getQuantityString(int resourceId, int quantity) {
        return context.getResources().getQuantityString(resourceId, quantity, quantity);
    }

    public String getUnitSystemName() {
        return getString(R.string.assessment_unit_of_measure_inch_text_2159);
    }
}
