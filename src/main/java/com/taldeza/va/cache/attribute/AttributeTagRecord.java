/*
 * Wraps one valid-value string as a Realm object so it can sit in an AttributeItemRecord's tags
 * list; the value is stored and returned unchanged.
 */
package com.taldeza.va.cache.attribute;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class AttributeTagRecord extends RealmObject implements DataModel
{
    private String value;

    @SuppressWarnings("unused")
    public AttributeTagRecord() {
        // For Realm
    }

    public AttributeTagRecord(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
