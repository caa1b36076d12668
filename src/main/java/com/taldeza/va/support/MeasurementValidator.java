/*
 * Static helpers for measurement answers: the unit checks compare an AnswerSet's secondary value
 * with the foot-inch or stone-pound unit codes, isValidValue checks the first part of those
 * compound units, and getRangeError turns a failed range check into a localized message. The
 * static imperial flag is the only shared state and is read only by getRangeError.
 */
package com.taldeza.va.support;

import android.content.res.Resources;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.questionnaire.state.AnswerSet;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.MeasurementRangeUtils;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.validations.ValidationResult;

public class MeasurementValidator {

    /**
     * Mutable and shared by all callers; when true, getRangeError formats the maximum of a
     * non-integer two-bound range with NumberUtils.floatToString instead of Float.toString.
     */
    public static boolean imperial = false;

    public static boolean isFootInch(AnswerSet answerSet){
        // getSecondary must not be null here; the code comparison ignores case.
        return answerSet.getSecondary().equalsIgnoreCase(UnitsOfMeasure.FOOTINCH.getCode());
    }

    /**
     * Feet and inches, whose second part runs to 11.
     */
    public static boolean imperial(AnswerSet answerSet) {
        return isFootInch(answerSet);
    }

    public static boolean isImperial(AnswerSet answerSet) {
        return isFootInch(answerSet);
    }

    /**
     * Stones and pounds, whose second part runs to 13.
     */
    public static boolean metric(AnswerSet answerSet) {
        // Returns the stone-pound check, the same result as isStoneLb.
        return isStoneLb(answerSet);
    }

    public static boolean isStoneLb(AnswerSet answerSet){
        return answerSet.getSecondary().equalsIgnoreCase(UnitsOfMeasure.STONEPOUND.getCode());
    }

    /**
     * Returns an empty string when isValid is true. With both bounds it builds the range message,
     * with one bound the larger-than or smaller-than message, and integer bounds are cut by
     * intValue, so a min of 2.9 shows as "2". Only when both bounds are null does questionType
     * choose the blood-pressure or sitting prompt; any other type gives an empty string.
     */
    public static String getRangeError(Resources resources, boolean isValid, Float min, Float max, boolean isInteger, ValidationResult.QuestionType questionType) {
        String msg = "";
        if (!isValid) {
            if (min != null && max != null) {
                if (isInteger) {
                    msg = MeasurementRangeUtils.formatRange(resources.getString(R.string.error_range_180), min, max);
                } else {
                    if (imperial) {
                        String maxStr = NumberUtils.floatToString(max);
                        // Example: a min of 4.0 renders as "4.0" through Float.toString, while the
                        // max goes through NumberUtils.floatToString.
                        msg = resources.getString(R.string.error_range_180, Float.toString(min), maxStr);
                    } else {
                        msg = resources.getString(R.string.error_range_180, Float.toString(min), Float.toString(max));
                    }
                }
            } else if (max == null && min != null) {
                if (isInteger) {
                    msg = resources.getString(R.string.error_range_bigger_281, Integer.toString(min.intValue()));
                } else {
                    msg = resources.getString(R.string.error_range_bigger_281, Float.toString(min));
                }
            } else if (min == null && max != null) {
                if (isInteger) {
                    msg = resources.getString(R.string.error_range_smaller_282, Integer.toString(max.intValue()));
                } else {
                    msg = resources.getString(R.string.error_range_smaller_282, Float.toString(max));
                }
            } else if (questionType != null && questionType.equals(ValidationResult.QuestionType.DIASTOLIC_HIGHER)) {
                msg = resources.getString(R.string.vhr_assessment_blood_pressure_prompt_2411);
            } else if (questionType != null && questionType.equals(ValidationResult.QuestionType.SITTING_LONGER)) {
                msg = resources.getString(R.string.vhr_assessment_sitting_problem_prompt_2412);
            }
        }
        return msg;
    }

    public static boolean isValidValue(AnswerSet answerSet) {
        // A null answer set or an empty unit counts as valid, as does any unit other than
        // foot-inch and stone-pound.
        if (answerSet != null && !StringUtils.isEmpty(answerSet.getSecondary())) {
            if (!isFootInch(answerSet) && !isStoneLb(answerSet)) return true;
            // A blank first part is checked as 0, so empty feet call isValidFeet with the parsed
            // value of "0"; the second part is not checked here.
            String firstValue = StringUtils.isBlank(answerSet.getFirstValue()) ? "0" : answerSet.getFirstValue();
            if (isFootInch(answerSet))
                return MeasurementRangeUtils.isValidFeet(NumberUtils.parseIntLenient(firstValue));
            if (isStoneLb(answerSet))
                return MeasurementRangeUtils.isValidStone(NumberUtils.parseIntLenient(firstValue));
        }
        return true;
    }
}
