/*
 * Caches one valid-value limits entry of a health attribute type as a Realm object;
 * AttributeGroupRecord builds one for each entry. The constructor copies the limits fields, keeps
 * the lower and upper limits as floats, and turns each valid-value string into an
 * AttributeTagRecord. getUnitOfMeasure converts the stored unit code through
 * UnitsOfMeasure.fromCode on every call.
 */
package com.taldeza.va.cache.attribute;

import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse.HealthAttributeLimits;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AttributeItemRecord extends RealmObject implements DataModel
{
    private String key;
    private String label;
    private RealmList<AttributeTagRecord> tags;
    private String unitCode;
    private int quantity;
    private String note;
    private String source;
    private float minValue;
    private float maxValue;

    @SuppressWarnings("unused")
    public AttributeItemRecord() {
        // For Realm
    }

    public AttributeItemRecord(HealthAttributeLimits healthAttributeLimits)
    {
        // key holds the limits' minValue and label holds its maxValue, both as strings; the
        // numeric bounds go into minValue and maxValue below.
        key = healthAttributeLimits.minValue; //key
        label = healthAttributeLimits.maxValue; //label
        quantity = healthAttributeLimits.typeTypeKey; //quantity
        source = healthAttributeLimits.typeTypeCode; //source
        unitCode = healthAttributeLimits.unitOfMeasure; //unitOfMeasure
        source = healthAttributeLimits.typeTypeCode; //source

        minValue = healthAttributeLimits.lowerLimit;
        maxValue = healthAttributeLimits.upperLimit;
        note = healthAttributeLimits.typeTypeName;
        // tags is created only when the limits carry valid values, so getTags returns null, not an
        // empty list, for entries without them.
        if (healthAttributeLimits.validValues != null)
        {
            tags = new RealmList<AttributeTagRecord>();
            for (String validValue : healthAttributeLimits.validValues)
            {
                getTags().add(new AttributeTagRecord(validValue));
            }
        }
    }

    public int getQuantity()
    {
        return quantity;
    }

    public String getLabel()
    {
        return label;
    }

    public String getKey()
    {
        return key;
    }

    public RealmList<AttributeTagRecord> getTags()
    {
        return tags;
    }

    public UnitsOfMeasure getUnitOfMeasure()
    {
        return UnitsOfMeasure.fromCode(unitCode);
    }
}
