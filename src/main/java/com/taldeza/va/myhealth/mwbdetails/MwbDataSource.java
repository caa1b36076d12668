/*
 * Declares the lookups the wellbeing presenters need: attributes by two ints, an enabled flag and
 * a section per code, and summary cards.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttribute;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public interface MwbDataSource {
    HealthAttribute findItem(int position, int type);

    boolean isEnabled(long code);

    AttributeSection getMeasurement(long code);

    VitalityAgeSummary getAssessment(int position, int code);
}
