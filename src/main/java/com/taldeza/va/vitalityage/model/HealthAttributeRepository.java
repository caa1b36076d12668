/*
 * Read and write contract for health attribute sections: saveResponse stores a response, and the
 * other methods look up sections, attributes, summary cards and stressor header text by type key.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import java.util.List;

public interface HealthAttributeRepository {
    List<AttributeSection> getSections(int sectionTypeKey);
    VitalityAgeSummary getIntroCard();
    VitalityAgeSummary getSummaryCard();
    VitalityAgeSummary getCard(int sectionKey, int attributeKey);
    HealthAttribute getAttribute(int sectionKey, int attributeKey);
    String getStressorHeader(int sectionKey);
    void saveResponse(HealthAttributeInformationResponse healthAttributeInformationResponse);

    boolean hasSections(long parentTypeKey);

    AttributeSection getSection(long typeKey);

}
