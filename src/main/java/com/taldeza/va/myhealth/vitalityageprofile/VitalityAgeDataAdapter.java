/*
 * Implements VitalityAgeProfileDataSource by forwarding each call to a HealthAttributeRepository:
 * the profile comes from its summary card, and availability and entries are looked up by section
 * id.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public class VitalityAgeDataAdapter implements VitalityAgeProfileDataSource {
    private final HealthAttributeRepository source;

    public VitalityAgeDataAdapter(HealthAttributeRepository source) {
        this.source = source;
    }

    @Override
    public VitalityAgeSummary getProfile() {
        // Reads the summary card, whereas VnaDataSourceAdapter reads the intro card.
        return source.getSummaryCard();
    }

    @Override
    public boolean isAvailable(long entryId) {
        return source.hasSections(entryId);
    }

    @Override
    public AttributeSection getEntryById(long entryId) {
        return source.getSection(entryId);
    }
}
