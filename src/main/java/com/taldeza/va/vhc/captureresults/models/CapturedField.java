/*
 * Stores one captured measurement field in Realm, either as a chosen option or as a numeric
 * primary value with an optional secondary value and a unit code. The capture type is not stored:
 * a non-null selected option means SELECTION, otherwise VALUE. The with* builders and reset write
 * their fields and then call refreshValidity, so the stored valid flag only matches the current
 * state after one of them has run. Plain write* calls skip that step. getFormattedValue and
 * getRawValue turn the state into text, and getFormattedValue joins both values for compound
 * units.
 */
package com.taldeza.va.vhc.captureresults.models;

import android.text.TextUtils;

import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class CapturedField extends RealmObject implements DataModel {
    public String label;

    private String unit;
    private Float primaryValue;
    private boolean mandatory;
    private boolean enabled;
    private Float secondaryValue;
    private boolean valid;
    private long size;
    private String selectedOption;

    /**
     * The field starts enabled, so a secondary value does not make it invalid at first, and it
     * stays invalid until a builder recomputes validity.
     */
    public CapturedField() {
        writeEnabled(true);
        writeValid(false);
    }

    /**
     * In SELECTION mode a field is valid when size is positive. In VALUE mode it needs the
     * mandatory flag, a non-empty unit, a positive size, and either the enabled flag or no
     * secondary value. For example, mandatory with a unit, size 3, secondary 5.0 and enabled false
     * gives invalid.
     */
    private void refreshValidity() {
        boolean hasUnit = !TextUtils.isEmpty(readUnit());
        boolean hasSize = readSize() > 0;
        if (getCaptureType() == CaptureType.SELECTION) {
            writeValid(hasSize);
        } else {
            boolean hasSecondaryValue = readSecondaryValue() != null;
            boolean hasValidSecondary = readEnabled() || !hasSecondaryValue;
            writeValid(readMandatory() && hasValidSecondary && hasUnit && hasSize);
        }
    }

    /**
     * VALUE mode needs a primary value set before this is called. Compound units truncate the
     * primary value. FOOTINCH with primary 5.9 and secondary 11.0 gives "5 F 11.0 INCH".
     */
    public String getFormattedValue() {
        if (getCaptureType() == CaptureType.SELECTION) {
            return readSelectedOption();
        }
        String value = readPrimaryValue().toString();
        if (!TextUtils.isEmpty(readUnit())) {
            if (readUnit().equals(UnitsOfMeasure.FOOTINCH.getCode())) {
                value = getPrimaryValue().intValue() + " F " + getSecondaryValue() + " INCH";
            }
        }
        if (!TextUtils.isEmpty(readUnit())) {
            if (readUnit().equals(UnitsOfMeasure.STONEPOUND.getCode())) {
                value = getPrimaryValue().intValue() + " ST " + getSecondaryValue() + " LB";
            }
        }
        return value;
    }

    public boolean isValueValid() {
        return readValid();
    }

    /**
     * Returns false in SELECTION mode even if a primary value is still stored.
     */
    public boolean hasValue() {
        return getCaptureType() == CaptureType.VALUE && readPrimaryValue() != null;
    }

    public boolean hasSecondaryValue() {
        return getCaptureType() == CaptureType.VALUE && readSecondaryValue() != null;
    }

    public static enum CaptureType {SELECTION, VALUE}


    public CapturedField withSize(long size) {
        writeSize(size);
        refreshValidity();
        return this;
    }

    /**
     * Clearing the selected option switches the field to VALUE mode.
     */
    public CapturedField withPrimaryValue(Float value, boolean mandatory) {
        writePrimaryValue(value);
        writeMandatory(mandatory);
        writeSelectedOption(null);
        refreshValidity();
        return this;
    }

    public CapturedField withSecondaryValue(Float value, boolean enabled) {
        writeSecondaryValue(value);
        writeEnabled(enabled);
        writeSelectedOption(null);
        refreshValidity();
        return this;
    }

    /**
     * Setting the selected option switches the field to SELECTION mode. Validity then depends only
     * on size.
     */
    public void reset(String label) {
        writeSelectedOption(label);
        writePrimaryValue(null);
        writeMandatory(true);
        writeSecondaryValue(null);
        writeEnabled(true);
        refreshValidity();
    }

    public CapturedField withUnit(UnitsOfMeasure unit) {
        writeUnit(unit.getCode());
        refreshValidity();
        return this;
    }

    public long getSize() {
        return readSize();
    }

    public String getLabel() {
        return readLabel();
    }

    public Float getPrimaryValue() {
        return readPrimaryValue();
    }

    public Float getSecondaryValue() {
        return readSecondaryValue();
    }

    public String getSelectedOption() {
        return readSelectedOption();
    }

    public UnitsOfMeasure getUnitOfMeasure() {
        return UnitsOfMeasure.fromCode(readUnit());
    }

    public CaptureType getCaptureType() {
        return readSelectedOption() != null ? CaptureType.SELECTION : CaptureType.VALUE;
    }

    /**
     * Same split as getFormattedValue, but without combining values for compound units.
     */
    public String getRawValue() {
        if (getCaptureType() == CaptureType.SELECTION) {
            return readSelectedOption();
        } else {
            return readPrimaryValue().toString();
        }
    }

    /**
     * Matches the no-arg constructor's defaults and also sets the label that
     * CapturedGroup.findField looks up.
     */
    public CapturedField(String label) {
        writeEnabled(true);
        writeValid(false);
        writeLabel(label);
    }

    public void writeSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void writeMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String readUnit() {
        return unit;
    }

    public void writePrimaryValue(Float primaryValue) {
        this.primaryValue = primaryValue;
    }

    public void writeSize(long size) {
        this.size = size;
    }

    public void writeLabel(String label) {
        this.label = label;
    }

    public void writeEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void writeUnit(String unit) {
        this.unit = unit;
    }

    public void writeValid(boolean valid) {
        this.valid = valid;
    }

    public boolean readMandatory() {
        return mandatory;
    }

    public Float readPrimaryValue() {
        return primaryValue;
    }

    public boolean readEnabled() {
        return enabled;
    }

    public void writeSecondaryValue(Float secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public Float readSecondaryValue() {
        return secondaryValue;
    }

    public String readLabel() {
        return label;
    }

    public boolean readValid() {
        return valid;
    }

    public long readSize() {
        return size;
    }

    public String readSelectedOption() {
        return selectedOption;
    }

}
