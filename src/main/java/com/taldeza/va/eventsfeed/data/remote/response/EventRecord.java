/*
 * Gson model filled from the keys named in its SerializedName annotations; getters return the
 * fields unchanged, and the dates stay raw strings.
 */
package com.taldeza.va.eventsfeed.data.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One logged event of the events feed: when it happened and was logged, its type, its category
 * and who reported it.
 */
public class EventRecord {
    /**
     * The primitive fields id, eventSourceKey, typeKey and categoryKey read 0 when their keys are
     * absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("dateLogged")
    private String dateLogged;
    @SerializedName("eventDateTime")
    private String eventDateTime;
    @SerializedName("eventSourceCode")
    private String eventSourceCode;
    @SerializedName("eventSourceKey")
    private int eventSourceKey;
    /**
     * Boxed, so it is null when the reporter is absent; unboxing a null into a long throws
     * NullPointerException.
     */
    @SerializedName("reportedBy")
    private Long reportedBy;
    @SerializedName("typeCode")
    private String typeCode;
    @SerializedName("typeKey")
    private int typeKey;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("categoryCode")
    private String categoryCode;
    /**
     * The key comes straight from the record; nothing here maps it to the EventTypeInfo keys 999
     * or -1.
     */
    @SerializedName("categoryKey")
    private int categoryKey;
    @SerializedName("categoryName")
    private String categoryName;

    public int getId() {
        return id;
    }

    public String getDateLogged() {
        return dateLogged;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public String getEventSourceCode() {
        return eventSourceCode;
    }

    public int getEventSourceKey() {
        return eventSourceKey;
    }

    public Long getReportedBy() {
        return reportedBy;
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

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryKey() {
        return categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
