/*
 * Plain Gson model: each field is filled from the JSON key in its SerializedName and returned
 * unchanged by its getter, with no checks or conversion.
 */
package com.taldeza.va.eventsfeed.data.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * An event associated with a logged event, as the events services return it.
 */
public class AssociatedEventDetail {
    /**
     * Dates and times stay the raw strings the service sends; parse them before comparing or
     * sorting.
     */
    @SerializedName("activityDate")
    private String activityDate;
    @SerializedName("associationTypeCode")
    private String associationTypeCode;
    /**
     * Primitive keys and ids read 0 when the JSON omits them, so a real 0 can't be told apart from
     * a missing key.
     */
    @SerializedName("associationTypeKey")
    private int associationTypeKey;
    @SerializedName("associationTypeName")
    private String associationTypeName;
    @SerializedName("dateLogged")
    private String dateLogged;
    @SerializedName("dateTimeAssociated")
    private String dateTimeAssociated;
    @SerializedName("eventId")
    private int eventId;
    @SerializedName("eventSourceCode")
    private String eventSourceCode;
    @SerializedName("eventSourceKey")
    private int eventSourceKey;
    @SerializedName("eventSourceName")
    private String eventSourceName;
    @SerializedName("typeCode")
    private String typeCode;
    /**
     * Boxed, unlike the other keys, so a missing or null typeKey stays null and getTypeKey can
     * return null; unboxing that into an int throws NullPointerException.
     */
    @SerializedName("typeKey")
    private Integer typeKey;
    @SerializedName("typeName")
    private String typeName;

    public String getActivityDate() {
        return activityDate;
    }

    public String getAssociationTypeCode() {
        return associationTypeCode;
    }

    public int getAssociationTypeKey() {
        return associationTypeKey;
    }

    public String getAssociationTypeName() {
        return associationTypeName;
    }

    public String getDateLogged() {
        return dateLogged;
    }

    public String getDateTimeAssociated() {
        return dateTimeAssociated;
    }

    public int getEventId() {
        return eventId;
    }

    public String getEventSourceCode() {
        return eventSourceCode;
    }

    public int getEventSourceKey() {
        return eventSourceKey;
    }

    public String getEventSourceName() {
        return eventSourceName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public Integer getTypeKey() {
        return typeKey;
    }

    public String getTypeName() {
        return typeName;
    }
}
