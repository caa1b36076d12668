/*
 * Caches one health attribute type and its valid values as a Realm object. The constructor stores
 * the type's code as name, its name as label and its key as count, then wraps each valid-value
 * limits entry in an AttributeItemRecord.
 */
package com.taldeza.va.cache.attribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse.HealthAttributeLimits;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse.HealthAttributeType;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AttributeGroupRecord extends RealmObject implements DataModel
{
    private String name;
    private String label;
    private int count;
    private RealmList<AttributeItemRecord> items;

    @SuppressWarnings("unused")
    public AttributeGroupRecord() {
        // For Realm
    }

    public AttributeGroupRecord(HealthAttributeType healthAttributeType)
    {
        name = healthAttributeType.typeCode;
        count = healthAttributeType.typeKey;
        label = healthAttributeType.typeName;
        // items is created before the loop, so it is an empty list rather than null when the type
        // has no valid values; the loop then fills it through getItems.
        items = new RealmList<AttributeItemRecord>();
        if (healthAttributeType.validValues != null)
        {
            for (HealthAttributeLimits healthAttributeLimits : healthAttributeType.validValues)
            {
                getItems().add(new AttributeItemRecord(healthAttributeLimits));
            }
        }
    }

    public int getCount()
    {
        return count;
    }

    public RealmList<AttributeItemRecord> getItems()
    {
        return items;
    }
}
