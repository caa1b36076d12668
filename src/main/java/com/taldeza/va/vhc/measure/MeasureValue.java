/*
 * Wraps a displayed value: its text, the Float value, a visibility flag, a hasValue flag fixed at
 * construction, and a ResultRange set later against which text input is parsed and tested.
 */
package com.taldeza.va.vhc.measure;

import android.text.TextUtils;

import com.taldeza.va.support.AppLog;

public class MeasureValue {
    private String text = "";
    private MeasureResult.ResultRange range;
    private Float value;
    private boolean visible = true;

    private final boolean hasValue;

    public MeasureValue(String text, Float value) {
        this(text, value, true);
    }

    /**
     * The empty value has text "", no value and hasValue false, and it starts hidden.
     */
    public static MeasureValue empty() {
        MeasureValue empty = new MeasureValue("", null, false);
        empty.visible = false;
        return empty;
    }

    private boolean fitsRangeSpan(float matchValue, float rangeValue) {
        return range.isWithinSpan(matchValue, rangeValue);
    }

    private boolean fitsRange(float rangeValue) {
        return range.isWithinRange(rangeValue);
    }

    public String getText() {
        return text;
    }

    /**
     * range is null until setRange runs, so this method and both range checks need setRange first.
     */
    public String getRangeText() {
        return range.getText();
    }

    public MeasureResult.ResultRange getRange() {
        return range;
    }

    public Float getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasValue;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRange(MeasureResult.ResultRange range) {
        this.range = range;

    }

    public void setValue(Float value) {
        this.value = value;
    }

    public void setVisible(boolean value) {
        this.visible = value;
    }

    public boolean isInRange(String rangeValue) {
        // Empty or unparsable input counts as out of range; parse failures are logged, not thrown.
        if (TextUtils.isEmpty(rangeValue)) {
            return false;
        }
        float measureValue;
        try {
            measureValue = Float.parseFloat(rangeValue);
        } catch (NumberFormatException exception) {
            AppLog.logWarnException("VAException", exception);
            return false;
        }
        return fitsRange(measureValue);
    }

    public boolean isInRangeWithLow(String lowValue, String rangeValue) {
        if (TextUtils.isEmpty(rangeValue)) {
            return false;
        }
        float measureValue;
        float matchValue = 0f;
        try {
            // An empty low value leaves matchValue at 0, so isInRangeWithLow("", "80") checks
            // isWithinSpan(0, 80), which also rewrites the range's text when the range has a
            // format.
            if (!TextUtils.isEmpty(lowValue)) {
                matchValue = Float.parseFloat(lowValue);
            }
            measureValue = Float.parseFloat(rangeValue);
        } catch (NumberFormatException exception) {
            AppLog.logWarnException("Error", exception);
            return false;
        }
        return fitsRangeSpan(matchValue, measureValue);
    }

    /**
     * hasValue is final, and only this constructor sets it.
     */
    public MeasureValue(String text, Float value, boolean hasValue) {
        this.text = text;
        this.value = value;
        this.hasValue = hasValue;
    }

}
