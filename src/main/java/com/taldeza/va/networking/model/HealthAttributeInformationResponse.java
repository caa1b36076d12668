/*
 * Plain data holders for the health-information answer; they carry no logic, so every field is
 * filled, or left null, by whatever reads the body. Sections nest through their own sections list,
 * so the tree can be any depth. Each section, event, metadata entry and tip takes its type code,
 * key and name from the shared Typed base. Boxed Integer and Long fields stay null when absent,
 * where a primitive would read as zero.
 */
package com.taldeza.va.networking.model;

import java.util.List;

/**
 * Answer of getHealthInformation: a tree of sections, each with its measured attributes, and for
 * each attribute its event, metadata, feedback with tips and recommended ranges.
 */
public class HealthAttributeInformationResponse {
    public List<Section> sections;

    /**
     * Base for the entries that name their type by code, key and name; subclasses add only their
     * own fields.
     */
    public static class Typed {
        public String typeCode;
        public Integer typeKey;
        public String typeName;
    }

    public static class Section extends Typed {
        public Integer sortOrder;
        public List<Section> sections;
        public List<Attribute> attributes;
    }

    public static class Attribute {
        public String attributeTypeCode;
        public Integer attributeTypeKey;
        public String attributeTypeName;
        public String measuredOn;
        public Integer sortOrder;
        public Integer sourceEventId;
        public String unitofMeasure;
        public String value;
        public String friendlyValue;
        public Event event;
        public List<HealthAttributeMetadata> healthAttributeMetadatas;
        public List<HealthAttributeFeedback> healthAttributeFeedbacks;
        public List<Recommendation> recommendations;
    }

    public static class Event extends Typed {
        public Integer eventId;
        public String dateLogged;
        public String effectiveDateTime;
        public String eventSourceTypeCode;
        public Integer eventSourceTypeKey;
        public String eventSourceTypeName;
        public Long reportedBy;
        public Long applicableTo;
    }

    public static class HealthAttributeMetadata extends Typed {
        public Long measurementUnitId;
        public String value;
        public String friendlyValue;
    }

    public static class Recommendation {
        /**
         * The recommended range is kept as text in fromValue and toValue, so comparing a measured
         * value against it needs parsing first.
         */
        public String fromValue;
        public String toValue;
        public Integer unitOfMeasureId;
        public String value;
        public String friendlyValue;
    }

    public static class HealthAttributeFeedback {
        public Integer feedbackTypeKey;
        public String feedbackTypeCode;
        public String feedbackTypeName;
        public Integer feedbackTypeTypeKey;
        public String feedbackTypeTypeCode;
        public String feedbackTypeTypeName;
        public String whyIsThisImportant;
        public List<FeedbackTip> feedbackTips;
    }

    public static class FeedbackTip extends Typed {
        public String note;
        public Integer sortOrder;
    }
}
