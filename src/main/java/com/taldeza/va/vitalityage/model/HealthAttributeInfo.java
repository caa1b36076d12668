/*
 * Event details of a health attribute, reduced to a heading and a footer.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.healthattribute.HealthAttributeEvent;

public class HealthAttributeInfo {
    String heading;
    String footer;

    /**
     * heading takes the event's logged date and footer its type name; HealthAttribute only creates
     * this object when the attribute has an event.
     */
    public HealthAttributeInfo(HealthAttributeEvent attributeEvent) {
        attributeEvent.getApplicableTo();
        heading = attributeEvent.getDateLogged();
        attributeEvent.getEffectiveDateTime();
        attributeEvent.getEventId();
        attributeEvent.getEventSourceTypeCode();
        attributeEvent.getEventSourceTypeKey();
        attributeEvent.getEventSourceTypeName();
        attributeEvent.getReportedBy();
        attributeEvent.getTypeCode();
        attributeEvent.getTypeKey();
        footer = attributeEvent.getTypeName();
    }

    public String getHeading() {
        return heading;
    }

    public String getFooter() {
        return footer;
    }
}
