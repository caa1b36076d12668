/*
 * Holds a value, a reference value and a unit given at construction. getValue turns the reference
 * value into a string, reformats it with NumberUtils.formatDecimal and parses the result back to a
 * Float, returning null when that value is null.
 */
package com.taldeza.va.vhc.captureresults;

import com.taldeza.va.base.utils.NumberUtils;

public class MeasurementConfig {
    private final Float value;
    private final Float referenceValue;
    private String unit;

    public MeasurementConfig(Float value, Float referenceValue, String unit) {
        this.value = value;
        this.referenceValue = referenceValue;
        this.unit = unit;

        if (value != null) {
            String.valueOf(value.floatValue());
        }

        if (referenceValue != null) {
            String.valueOf(referenceValue.floatValue());
        }

    }

    public Float getValue() {
        if (referenceValue != null) {
            return Float.valueOf(NumberUtils.formatDecimal(referenceValue.toString()));
        }

        return referenceValue;
    }

    public Float getReferenceValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

}
