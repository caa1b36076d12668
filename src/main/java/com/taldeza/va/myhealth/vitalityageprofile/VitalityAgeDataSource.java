/*
 * Contract for fetching the attribute sections that belong to a given integer attribute type.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.vitalityage.model.AttributeSection;

import java.util.List;

public interface VitalityAgeDataSource {
    List<AttributeSection> getSections(int attributeType);
}
