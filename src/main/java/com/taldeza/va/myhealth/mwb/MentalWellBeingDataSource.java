/*
 * Looks up a result summary for a category and status code pair.
 */
package com.taldeza.va.myhealth.mwb;

import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public interface MentalWellBeingDataSource {
    VitalityAgeSummary getResultData(int vaCategory, int vaStatus);
}
