/*
 * A numeric input question that can offer several units of measure. addEntry builds one
 * MeasureResult per allowed unit, giving foot-inch and stone-pound two bounded parts each. The
 * number of entries then picks the field type, and with more than one entry the user must also
 * pick a unit through updateSelectedEntry. buildAnswer turns the typed value and the unit code
 * into an AnswerSet. applyAnswer reads one back, reselects the unit, and in metric mode rewrites
 * values whose unit is neither height nor weight through formatValue.
 */
package com.taldeza.va.questionnaire.types;

import android.text.TextUtils;

import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.state.AnswerSet;
import com.taldeza.va.questionnaire.state.UnitLabels;
import com.taldeza.va.vhc.captureresults.MeasurementConfig;
import com.taldeza.va.vhc.measure.MeasureResult;

import java.util.ArrayList;
import java.util.List;

public class InputValueQuestion extends Question {
    private final String unitCode;
    private final int flags;
    private final List<MeasureResult> entries;
    private String value;
    private MeasureResult selectedEntry;

    public InputValueQuestion(long questionId, long parentId, long order, String text, String caption, String subtitle, String unitCode, int resultFlags, float contributionPoints, String documentHyperlink) {
        super(questionId, parentId, order, text, caption, subtitle, contributionPoints, 0, documentHyperlink);
        this.unitCode = unitCode;
        this.flags = resultFlags;
        entries = new ArrayList<>();
    }

    /**
     * Each call appends one entry. For foot-inch the second part's upper bound is 11, and for
     * stone-pound it is 13. Those two cases pass 2 along with their two ranges, while every other
     * unit gets a single config with no upper bound.
     */
    void addEntry(UnitsOfMeasure unit, String minLimit, String maxLimit, UnitLabels labels) {
        boolean shouldUseFootInchUnit = isFootInch(unit.getCode());
        // One boxed zero is shared as the lower bound of every config built in this method.
        Float zero = 0f;
        if (shouldUseFootInchUnit) {
            MeasureResult.ResultRange label1 = new MeasureResult.ResultRange(labels.getDefaultUnitSymbol(),
                    new MeasurementConfig(zero, null, ""));
            MeasureResult.ResultRange label2 = new MeasureResult.ResultRange(labels.getUnitSystemName(), new MeasurementConfig(zero, 11f, "Range 0 - 11"));
            entries.add(new MeasureResult(unit, minLimit, maxLimit, new MeasurementConfig(zero, null, ""), label1, label2, 2));
        } else if (isStoneAndPound(unit.getCode())) {
            MeasureResult.ResultRange label1 = new MeasureResult.ResultRange(labels.getUnitsTitle(), new MeasurementConfig(zero, null, ""));
            MeasureResult.ResultRange label2 = new MeasureResult.ResultRange(labels.getDefaultUnitLabel(), new MeasurementConfig(zero, 13f, "Range 0 - 13"));
            entries.add(new MeasureResult(unit, minLimit, maxLimit, new MeasurementConfig(zero, null, ""), label1, label2, 2));
        } else {
            entries.add(new MeasureResult(unit, minLimit, maxLimit, new MeasurementConfig(zero, null, "")));
        }
    }

    public String getUnitCode() {
        return unitCode;
    }

    public MeasureResult getSelectedEntry() {
        return selectedEntry;
    }

    /**
     * Gives the first entry's name, or an empty string when no unit has been added.
     */
    public String getFirstValue() {
        return entries.size() > 0 ? entries.get(0).getName() : "";
    }

    public List<MeasureResult> getEntries() {
        return entries;
    }

    public String getValue() {
        return value;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Returns true only when the selection actually changes. A null entry, or the entry already
     * selected, leaves the selection untouched and returns false.
     */
    public boolean updateSelectedEntry(MeasureResult entry) {
        if (entry == null || entry.equals(selectedEntry)) {
            return false;
        }
        selectedEntry = entry;
        return true;
    }

    /**
     * Returns false only when the new value equals a non-null current value. A null current value
     * is always replaced, even by null, and the call reports a change.
     */
    public boolean updateValue(String newValue) {
        if (this.value != null && this.value.equals(newValue)) {
            return false;
        }
        this.value = newValue;
        return true;
    }

    private AnswerSet buildAnswerWithUnit(String value, UnitsOfMeasure units) {
        return new AnswerSet(value, units.getCode());
    }

    /**
     * An unanswered question yields an empty AnswerSet. With several units, the selected entry's
     * code goes with the value. With exactly one entry, that entry's code is attached anyway. With
     * no entries, the value is sent alone.
     */
    @Override
    public AnswerSet buildAnswer() {
        if (!hasAnswer()) {
            return AnswerSet.create();
        }
        switch (getFieldType()) {
            case INPUT_VALUE_WITH_UNIT:
                // hasAnswer has already ruled out a missing selection in this case, so
                // selectedEntry is non-null here.
                return buildAnswerWithUnit(value, selectedEntry.getUnits());
            default:
                if (entries.size() == 1) {
                    return buildAnswerWithUnit(value, entries.get(0).getUnits());
                }
        }
        return new AnswerSet(value);
    }

    @Override
    public QuestionFieldType getFieldType() {
        // Two or more entries mean the user chooses a unit; zero or one entry gives a plain input.
        if (entries.size() > 1) {
            return QuestionFieldType.INPUT_VALUE_WITH_UNIT;
        }
        return QuestionFieldType.BASIC_INPUT_VALUE;
    }

    @Override
    public boolean hasAnswer() {
        // The ternary binds loosest, so this is false when a unit is required but none is
        // selected, or when the value is null or empty. It is true otherwise.
        return (getFieldType() == QuestionFieldType.INPUT_VALUE_WITH_UNIT && selectedEntry == null)
                || (value == null || value.isEmpty()) ? false : true;
    }

    private boolean isFootInch(String code) {
        return !StringUtils.isBlank(code)
                && code.equals(UnitsOfMeasure.FOOTINCH.getCode());
    }

    private boolean isStoneAndPound(String code) {
        return !StringUtils.isBlank(code)
                && code.equals(UnitsOfMeasure.STONEPOUND.getCode());
    }

    private boolean isHeightUnit(String unit) {
        return !StringUtils.isEmpty(unit)
                && (unit.equals(UnitsOfMeasure.FOOTINCH.getCode())
                || unit.equals(UnitsOfMeasure.METER.getCode())
                || unit.equals(UnitsOfMeasure.CENTIMETER.getCode()));
    }

    private boolean isWeightUnit(String unit) {
        return !StringUtils.isEmpty(unit)
                && (unit.equals(UnitsOfMeasure.STONEPOUND.getCode())
                || unit.equals(UnitsOfMeasure.POUND.getCode())
                || unit.equals(UnitsOfMeasure.KILOGRAM.getCode()));
    }

    private boolean usesMetric() {
        // The question is metric unless bit 0x2000 is set. For example, create's 12290 is 0x3002,
        // which contains 0x2000, so it is not metric; its 2 lacks the bit, so it is.
        return (flags & 0x2000) != 0x2000;
    }

    private String formatValue(AnswerSet answer) {
        // The value is rebuilt as the decimal string of the int that NumberUtils.toInt gives for
        // the first value.
        return String.valueOf(NumberUtils.toInt(answer.getFirstValue()));
    }

    /**
     * Scans every entry and keeps the last match, so with duplicate unit codes the later entry
     * wins. An empty code returns null.
     */
    private MeasureResult findEntryByCode(String code) {
        MeasureResult result = null;
        for (MeasureResult entry : getEntries()) {
            if (!TextUtils.isEmpty(code) && code.equals(entry.getUnits().getCode())) {
                result = entry;
            }
        }
        return result;
    }

    @Override
    void applyAnswer(AnswerSet answer) {
        if (answer == null) {
            return;
        }
        // Only multi-unit questions restore a selection. A code that matches no entry gives null,
        // which updateSelectedEntry ignores, so the earlier selection stays.
        if (getFieldType() == QuestionFieldType.INPUT_VALUE_WITH_UNIT) {
            updateSelectedEntry(findEntryByCode(answer.getSecondary()));
        }
        // The first value is kept as stored when the flags say not metric, or when the stored unit
        // is a height or weight unit. Otherwise it goes through formatValue.
        if (!usesMetric() || isHeightUnit(answer.getSecondary()) || isWeightUnit(answer.getSecondary())) {
            this.value = answer.getFirstValue();
        } else {
            this.value = formatValue(answer);
        }
    }

    public static InputValueQuestion create(long questionId, int parentId, long sortKey, String reason, String barrier, String subtitle, String unit, float contributionPoints, String documentHyperlink) {
        // Parent 6 gets 12290, which sets bit 0x2000 and so makes usesMetric false. Every other
        // parent gets 2. The reason and barrier arguments become the text and caption.
        int resultFlags = parentId == 6 ? 12290 : 2;
        return new InputValueQuestion(questionId, parentId, sortKey, reason, barrier, subtitle, unit, resultFlags, contributionPoints, documentHyperlink);
    }
}
