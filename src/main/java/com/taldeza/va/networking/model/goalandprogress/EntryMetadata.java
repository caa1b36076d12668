package com.taldeza.va.networking.model.goalandprogress;

/**
 * A typed value attached to an event or points entry.
 */
public class EntryMetadata {
    public String typeCode;
    public int typeKey;
    public String typeName;
    public String unitOfMeasure;
    public String value;
}
