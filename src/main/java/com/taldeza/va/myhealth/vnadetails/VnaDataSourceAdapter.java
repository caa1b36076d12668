/*
 * Implements VnaDataSource by forwarding each call to a HealthAttributeRepository, with
 * availability and entries coming from its section lookups.
 */
package com.taldeza.va.myhealth.vnadetails;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public class VnaDataSourceAdapter implements VnaDataSource {
    HealthAttributeRepository source;

    public VnaDataSourceAdapter(HealthAttributeRepository source) {
        this.source = source;
    }

    @Override
    public VitalityAgeSummary getProfile() {
        // Reads the intro card, where VitalityAgeDataAdapter reads the summary card.
        return source.getIntroCard();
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
