/*
 * Holds a name, rank, description and summary for an attribute detail as a Realm object. It has no
 * converting constructor, so callers create it empty, set each field through an apply method and
 * read it back through the getters.
 */
package com.taldeza.va.cache.attributedetail;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class AttributeDetailRecord extends RealmObject implements DataModel {
    String name;
    /**
     * rank is a boxed Integer, so it stays null until applyRank is called, and getRank can return
     * null.
     */
    Integer rank;
    String description;
    String summary;

    public AttributeDetailRecord()
    {
        // For Realm
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getSummary()
    {
        return summary;
    }

    public Integer getRank()
    {
        return rank;
    }

    public void applyName(String name)
    {
        this.name = name;
    }

    public void applyDescription(String description)
    {
        this.description = description;
    }

    public void applySummary(String summary)
    {
        this.summary = summary;
    }

    public void applyRank(Integer rank)
    {
        this.rank = rank;
    }
}
