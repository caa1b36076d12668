/*
 * Stores one piece of health attribute feedback as a Realm object, copied either from the
 * networking feedback response or from a points feedback type. Both constructors copy a type key,
 * name and code, plus a second key, name and code for the type's type. Only the response path also
 * fills the why-text and the tips, converting each response tip into a HealthAttributeTip. Readers
 * get the stored values back through getters that return the fields unchanged.
 */
package com.taldeza.va.cache.attribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.healthattribute.HealthAttributeTip;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse.FeedbackType;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class AttributeFeedbackRecord extends RealmObject implements DataModel
{
    protected int typeKey;
    protected String typeName;
    protected String typeCode;
    protected int typeTypeKey;
    protected String typeTypeName;
    protected String typeTypeCode;
    protected String whyIsThisImportant;
    protected int priority;
    protected RealmList<HealthAttributeTip> tips;

    @SuppressWarnings("unused")
    public AttributeFeedbackRecord() {
        // For Realm
    }

    public AttributeFeedbackRecord(HealthAttributeInformationResponse.HealthAttributeFeedback healthAttributeFeedback)
    {
        // The response key is boxed and may be absent, so a null key is stored as 0; unboxing null
        // would throw a NullPointerException.
        typeKey = healthAttributeFeedback.feedbackTypeKey != null ? healthAttributeFeedback.feedbackTypeKey : 0;
        typeName = healthAttributeFeedback.feedbackTypeName;
        typeCode = healthAttributeFeedback.feedbackTypeCode;
        typeTypeKey = healthAttributeFeedback.feedbackTypeTypeKey != null ? healthAttributeFeedback.feedbackTypeTypeKey : 0;
        typeTypeName = healthAttributeFeedback.feedbackTypeTypeName;
        typeTypeCode = healthAttributeFeedback.feedbackTypeTypeCode;
        whyIsThisImportant = healthAttributeFeedback.whyIsThisImportant;
        // buildTips never returns null, so records from this path hold an empty list when the
        // response has no tip list.
        tips = buildTips(healthAttributeFeedback.feedbackTips);
    }

    private RealmList<HealthAttributeTip> buildTips(List<HealthAttributeInformationResponse.FeedbackTip> healthAttributeTips)
    {
        // The list starts empty, so a null or empty input gives an empty list; each input tip
        // becomes one HealthAttributeTip, in input order.
        RealmList<HealthAttributeTip> tips = new RealmList<>();
        if (healthAttributeTips != null)
        {
            for (HealthAttributeInformationResponse.FeedbackTip tip : healthAttributeTips)
            {
                tips.add(new HealthAttributeTip(tip));
            }
        }

        return tips;
    }

    /**
     * This path leaves tips and whyIsThisImportant null. Callers of getTipList or
     * getWhyText must handle null for records built this way.
     */
    public AttributeFeedbackRecord(FeedbackType feedback) {
        this.typeKey = feedback.key;
        this.typeName = feedback.name;
        this.typeCode = feedback.code;
        this.typeTypeKey = feedback.typeTypeKey;
        this.typeTypeName = feedback.typeTypeName;
        this.typeTypeCode = feedback.typeTypeCode;
    }

    public int getTypeTypeKeyText() {
        return typeTypeKey;
    }

    public int getTypeKeyText() {
        return typeKey;
    }

    public int getPriorityValue() {
        return priority;
    }

    public String getTypeCodeText() {
        return typeCode;
    }

    public RealmList<HealthAttributeTip> getTipList() {
        return tips;
    }

    public String getTypeTypeNameText() {
        return typeTypeName;
    }

    public String getTypeNameText() {
        return typeName;
    }

    public String getWhyText() {
        return whyIsThisImportant;
    }

    public String getTypeTypeCodeText() {
        return typeTypeCode;
    }
}
