/*
 * Describes one selectable result for a measure: a name, a label returned by toString, min and max
 * values, a unit format, a precision (2 unless given), units (UNKNOWN unless given), and a primary
 * and a secondary ResultRange. The nested ResultRange holds bounds and display text and tests
 * values against them. Given a parent range and a limit, it can shift its bounds and rewrite its
 * text from a range format.
 */
package com.taldeza.va.vhc.measure;

import android.text.TextUtils;

import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.vhc.captureresults.MeasurementConfig;

public class MeasureResult {
    private String name;
    private String label;
    private final Float minValue;
    private final Float maxValue;
    private String formatText;
    private int precision = 2;
    private ResultRange primaryRange;
    private ResultRange secondaryRange;

    private UnitsOfMeasure units = UnitsOfMeasure.UNKNOWN;

    public MeasureResult(String name, String label, MeasurementConfig config, ResultRange primaryRange, ResultRange secondaryRange) {
        this.name = name;
        this.label = label;
        // minValue comes from the config's reference value and maxValue from its value;
        // ResultRange reads the config the same way.
        this.minValue = config.getReferenceValue();
        this.maxValue = config.getValue();
        this.formatText = config.getUnit();
        // A missing range is built from the same config with a null label, which makes hasRanges
        // false.
        this.primaryRange = primaryRange == null ? new ResultRange(null, config) : primaryRange;
        this.secondaryRange = secondaryRange == null ? new ResultRange(null, config) : secondaryRange;
    }

    private String getFormatText() {
        return formatText;
    }

    public String getName() {
        return name;
    }

    public Float getMaxValue() {
        return maxValue;
    }

    public Float getMinValue() {
        return minValue;
    }

    public int getPrecision() {
        return precision;
    }

    public ResultRange getPrimaryRange() {

        return primaryRange;
    }

    public ResultRange getSecondaryRange() {
        return secondaryRange;
    }

    public UnitsOfMeasure getUnits() {
        return units;
    }

    /**
     * Both labels must be non-empty, so a result made by the three-argument constructor gets two
     * null-label ranges and reports false.
     */
    public boolean hasRanges() {
        return !TextUtils.isEmpty(primaryRange.label) && !TextUtils.isEmpty(secondaryRange.label);
    }

    /**
     * Copies the other result's label, bounds and format text into a new secondary range; the
     * primary range is untouched.
     */
    public void updateSecondaryRange(MeasureResult result) {
        this.secondaryRange = new ResultRange(result.label, new MeasurementConfig(result.getMinValue(), result.getMaxValue(), result.getFormatText()));
    }

    @Override
    public String toString() {
        return label;
    }

    public MeasureResult(UnitsOfMeasure units, String name, String label, MeasurementConfig config, ResultRange primaryRange, ResultRange secondaryRange, int precision) {
        this(name, label, config, primaryRange, secondaryRange);
        this.units = units;
        this.precision = precision;
    }

    public MeasureResult(String name, String label, MeasurementConfig config) {
        this(name, label, config, null, null);
    }

    public MeasureResult(UnitsOfMeasure units, String name, String label, MeasurementConfig config) {
        this(name, label, config);
        this.units = units;
    }

    public static class ResultRange {
        private final Float maxValue;
        private final Float minValue;
        private final String label;
        private String text;
        private String rangeFormat = null;
        private ResultRange parent;
        private Float limit;

        public ResultRange(String label, MeasurementConfig config) {
            this.label = label;
            this.minValue = config.getReferenceValue();
            this.maxValue = config.getValue();
            this.text = config.getUnit();
            // rangeFormat is kept only when the unit text carries the two-placeholder range
            // pattern; otherwise isWithinSpan never rewrites the text.
            if (config.getUnit().contains("%1$s - %2$s")) {
            this.rangeFormat = config.getUnit();}
        }

        private String formatRange(String rangeFormat, Float above, Float below) {
            if (above == null || below == null) {
                return "";
            }
            return String.format(rangeFormat, NumberUtils.floatToString(above), NumberUtils.floatToString(below));
        }

        public Float getMaxValue() {
            return maxValue;
        }

        public Float getMinValue() {
            return minValue;
        }

        public String getLabel() {
            return label;
        }

        public ResultRange getParent() {
            return parent;
        }

        public final String getText() {
            return this.text;
        }

        public boolean isWithinRange(float value) {
            // Bounds are inclusive and a null bound is open: with min 3.5 and max 5, 5 passes and
            // 5.1 fails; with min null, only the max is checked.
            if (minValue == null) {
                return value <= maxValue;
            }
            if (maxValue == null) {
                return value >= minValue;
            }
            return value >= minValue && value <= maxValue;
        }

        // The bounds shift depending on where the first value lies against the parent range
        public boolean isWithinSpan(float min, float value) {
            // Needs setParent first, and both of this range's bounds must be non-null because they
            // are unboxed. Example: parent 90 to 140, own range 60 to 90, limit 100, min 120.
            // Since 120 > 90 the lower bound becomes 0, and since 120 < 140 the upper bound
            // becomes 100, so value 95 passes. With a range format, the text becomes the formatted
            // 0 and 100.
            float minBound = minValue;
            float maxBound = maxValue;
            if (parent.getMinValue() != null && min > parent.getMinValue()) {
                minBound = 0f;
            }
            if (parent.getMaxValue() != null && min < parent.getMaxValue()) {
                maxBound = limit;
            }
            if (!TextUtils.isEmpty(rangeFormat) && rangeFormat.contains("%1$s - %2$s")) {
                this.text =formatRange(rangeFormat, minBound, maxBound);
            }
            return value >= minBound && value <= maxBound;
        }

        /**
         * overlap becomes the upper bound that isWithinSpan switches to, so it must be non-null
         * whenever the first value lies below the parent's max.
         */
        public void setParent(ResultRange parent, Float overlap) {
            this.limit = overlap;
            this.parent = parent;
        }

    }
}
