/*
 * Looks up a health attribute by stressor id and attribute type id, and looks up an attribute's
 * display name by id.
 */
package com.taldeza.va.myhealth.healthattributes;

import com.taldeza.va.vitalityage.model.HealthAttribute;

public interface HealthAttributeDataSource {
    HealthAttribute getAttribute(int stressorId, int attributeTypeId);

    String getAttributeName(int id);
}
