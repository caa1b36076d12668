/*
 * Maps each unit the app handles to the numeric code the server uses, held as text. getCode and
 * getKey both return that code. fromCode, fromValue and fromKey all run the same linear search
 * over values() and fall back to UNKNOWN when nothing matches.
 */
package com.taldeza.va;

/**
 * Units of measure as the server names them: each has a numeric code, sent as text.
 */
public enum UnitsOfMeasure {
    /**
     * fromCode returns this for any code that no unit has, so its callers get a unit rather than
     * null.
     */
    UNKNOWN("-1"),
    GRAM("100"),
    KILOGRAM("101"),
    OUNCE("102"),
    POUND("103"),
    STONE("104"),
    STONEPOUND("105"),
    TON("106"),
    METER("110"),
    CENTIMETER("111"),
    KILOMETER("112"),
    INCH("113"),
    FOOT("114"),
    FOOTINCH("115"),
    MILE("116"),
    MILLIMETEROFMERCURY("120"),
    SYSTOLIC_MILLIMETER_OF_MERCURY("121"),
    DIASTOLIC_MILLIMETER_OF_MERCURY("122"),
    KILOPASCAL("123"),
    DIASTOLIC_KILOPASCAL("124"),
    PERCENTAGE("130"),
    BMI("131"),
    CHOLESTEROL_MG_PER_DL("140"),
    TRIGLYCERIDE_MG_PER_DL("141"),
    FASTINGGLUCOSE_MG_PER_DL("142"),
    LDLCHOLESTEROL_MG_PER_DL("143"),
    HDLCHOLESTEROL_MG_PER_DL("144"),
    RANDOMGLUCOSE_MG_PER_DL("145"),
    CHOLESTEROL_MM_PER_L("150"),
    TRIGLYCERIDE_MM_PER_L("151"),
    FASTINGGLUCOSE_MM_PER_L("152"),
    LDLCHOLESTEROL_MM_PER_L("153"),
    HDLCHOLESTEROL_MM_PER_L("154"),
    RANDOMGLUCOSE_MM_PER_L("155"),
    TOTALCHOLESTEROL("156"),
    PER_DAY("160"),
    PER_WEEK("161"),
    DAYS("162"),
    HOURS("163"),
    MINUTES("164"),
    STEPS("170"),
    AVERAGEHEARTRATE("171"),
    BEATS_PER_MINUTE("172"),
    KILOCALORIES("173"),
    KILOCALORIES_PER_HOUR("174"),
    KILOMETERS_PER_HOUR("175"),
    METERS_PER_SECOND("176"),
    MINUTES_PER_KILOMETER("177");

    private final String code;

    UnitsOfMeasure(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return code;
    }

    /**
     * The unit with this code; a null or unknown code gives UNKNOWN.
     */
    public static UnitsOfMeasure fromCode(String code) {
        for (UnitsOfMeasure unit : values()) {
            // The call is made on the constant's own code, so a null argument matches nothing
            // instead of throwing. For example, "101" gives KILOGRAM and "999" ends the loop and
            // gives UNKNOWN.
            if (unit.code.equals(code)) {
                return unit;
            }
        }
        return UNKNOWN;
    }

    public static UnitsOfMeasure fromValue(String code) {
        return fromCode(code);
    }

    public static UnitsOfMeasure fromKey(String code) {
        return fromCode(code);
    }
}
