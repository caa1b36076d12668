/*
 * Joins the Context-based units-of-measure formatter with UnitLabels, adding no behavior of its
 * own.
 */
package com.taldeza.va.vhr.content;

import android.content.Context;

import com.taldeza.va.units.UnitsOfMeasureFormatter;
import com.taldeza.va.questionnaire.state.UnitLabels;

public class VHRInfoTextBase extends UnitsOfMeasureFormatter implements UnitLabels {

    public VHRInfoTextBase(Context context) {
        super(context);
    }
}
