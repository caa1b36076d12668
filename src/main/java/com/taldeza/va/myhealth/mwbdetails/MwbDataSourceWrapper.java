/*
 * Implements MwbDataSource by passing every call straight to a HealthAttributeRepository, with no
 * caching, checks or changes to arguments or results.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttribute;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public class MwbDataSourceWrapper implements MwbDataSource {

    HealthAttributeRepository source;

    public MwbDataSourceWrapper(HealthAttributeRepository source) {
        this.source = source;
    }

    @Override
    public HealthAttribute findItem(int position, int type) {
        return source.getAttribute(position, type);
    }

    @Override
    public boolean isEnabled(long code) {
        return source.hasSections(code);
    }

    @Override
    public AttributeSection getMeasurement(long code) {
        return source.getSection(code);
    }

    /**
     * Arguments are forwarded in the same order, so getAssessment(14, 68) calls getCard(14, 68).
     */
    @Override
    public VitalityAgeSummary getAssessment(int level, int position) {
        return source.getCard(level, position);
    }
}
