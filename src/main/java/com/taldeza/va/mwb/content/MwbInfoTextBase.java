package com.taldeza.va.mwb.content;

import android.content.Context;

import com.taldeza.va.questionnaire.state.UnitLabels;
import com.taldeza.va.units.UnitsOfMeasureFormatter;

/**
 * Unit labels of the mental-wellbeing questionnaire; the questionnaire screen gives it its own
 * Context (setContext).
 */
public class MwbInfoTextBase extends UnitsOfMeasureFormatter implements UnitLabels {
    public MwbInfoTextBase(Context context) {
        super(context);
    }
}
