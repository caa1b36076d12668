/*
 * Gson model of one metadata entry; the value stays a string whatever its unit, so callers parse
 * numeric readings themselves.
 */
package com.taldeza.va.eventsfeed.data.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One metadata entry of a logged event, e.g. { "typeKey": 203, "typeCode": "...", "typeName": "...",
 * "value": "...", "unitOfMeasure": "..." }.
 */
public class EventMetaData {
    @SerializedName("typeCode")
    private String typeCode;
    /**
     * Reads 0 when the key is missing.
     */
    @SerializedName("typeKey")
    private int typeKey;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("value")
    private String value;
    @SerializedName("unitOfMeasure")
    private String unitOfMeasure;

    public String getTypeCode() {
        return typeCode;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValue() {
        return value;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }
}
