/*
 * Read access to profile data: an availability check by id, one attribute section by id, and the
 * summary.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public interface VitalityAgeProfileDataSource {
    boolean isAvailable(long id);
    AttributeSection getEntryById(long entryId);
    VitalityAgeSummary getProfile();
}
