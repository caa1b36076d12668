/*
 * Three lookups: availability by id, one attribute section by id, and a summary.
 */
package com.taldeza.va.myhealth.vnadetails;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public interface VnaDataSource {
    boolean isAvailable(long id);
    AttributeSection getEntryById(long entryId);
    VitalityAgeSummary getProfile();
}
