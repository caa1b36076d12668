/*
 * Declares the names, labels and symbols that a unit system supplies for display.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.UnitsOfMeasure;

public interface UnitLabels {
    String getUnitSystemName();
    String getUnitLabel(UnitsOfMeasure uom);
    String getUnitSymbol(UnitsOfMeasure imperial);
    String getDefaultUnitSymbol();
    String getDefaultUnitLabel();
    String getUnitsTitle();
}
