/*
 * A points entry as plain fields. earnedValue, pointsContributed, potentialValue and prelimitValue
 * are separate primitive ints, so an absent one reads as 0.
 */
package com.taldeza.va.networking.model.goalandprogress;

import java.util.List;

/**
 * One points entry of an objective: values, status, type, category, reasons and metadata.
 */
public class ObjectivePointsEntries {
    public int id;
    public long partyId;
    public int eventId;
    public String effectiveDate;
    public String systemAwareOn;
    public int earnedValue;
    public int pointsContributed;
    public int potentialValue;
    public int prelimitValue;
    public String statusChangeDate;
    public String statusTypeCode;
    public int statusTypeKey;
    public String statusTypeName;
    public String typeCode;
    public int typeKey;
    public String typeName;
    public String categoryCode;
    public int categoryKey;
    public String categoryName;
    /**
     * Named reason in the singular, yet it is a list of this package's Reason entries.
     */
    public List<Reason> reason;
    public List<EntryMetadata> pointsEntryMetadatas;
}
