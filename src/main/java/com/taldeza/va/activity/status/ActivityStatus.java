/*
 * Plain data holder for one activity status entry, filled by Gson from JSON. Each field is bound
 * by @SerializedName to its JSON key, and there are no setters, so values come only from
 * deserialization and are read through the getters. A key that is missing from the JSON leaves its
 * field at the Java default: null for the strings and lists, 0 for the int fields.
 */
package com.taldeza.va.activity.status;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;
import com.taldeza.va.snv.landing.remote.PointsResponse;

import java.util.List;

public class ActivityStatus {
    @SerializedName("id")
    private int itemId;
    @SerializedName("categoryCode")
    private String categoryCode;
    /**
     * categoryKey is the only boxed key field, so a missing or null JSON value stays null rather
     * than becoming 0, and callers must check for null before unboxing it.
     */
    @SerializedName("categoryKey")
    private Integer categoryKey;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("earnedValue")
    private int earnedValue;
    @SerializedName("potentialValue")
    private int potentialValue;
    @SerializedName("preLimitValue")
    private int preLimitValue;
    /**
     * The JSON key is the singular "reason" even though it holds a list of categories.
     */
    @SerializedName("reason")
    private List<PointsResponse.Category> reasons;
    @SerializedName("statusChangedDate")
    private String statusChangedDate;
    @SerializedName("statusTypeCode")
    private String statusTypeCode;
    @SerializedName("statusTypeKey")
    private int statusTypeKey;
    @SerializedName("statusTypeName")
    private String statusTypeName;
    @SerializedName("typeCode")
    private String typeCode;
    @SerializedName("typeKey")
    private int typeKey;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("metadatas")
    private List<EventMetaData> metadatas;

    public String getCategoryCode() {
        return categoryCode;
    }

    public Integer getCategoryKey() {
        return categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getEarnedValue() {
        return earnedValue;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Returns the deserialized list itself, so changes a caller makes to it also change this
     * object.
     */
    public List<EventMetaData> getMetadatas() {
        return metadatas;
    }

    public int getPotentialValue() {
        return potentialValue;
    }

    public int getPreLimitValue() {
        return preLimitValue;
    }

    public List<PointsResponse.Category> getReasons() {
        return reasons;
    }

    public String getStatusChangedDate() {
        return statusChangedDate;
    }

    public String getStatusTypeCode() {
        return statusTypeCode;
    }

    public int getStatusTypeKey() {
        return statusTypeKey;
    }

    public String getStatusTypeName() {
        return statusTypeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public String getTypeName() {
        return typeName;
    }
}
