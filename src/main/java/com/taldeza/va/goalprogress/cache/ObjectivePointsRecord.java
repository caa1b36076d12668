/*
 * Stores one points entry of an objective as a Realm object: category, type and status
 * code/key/name triples, earned, potential, prelimit and contributed point values, several date
 * strings and two child lists. The copying constructor fills the EntryMetadataRecord list, copies
 * every scalar from ObjectivePointsEntries, then fills the ReasonRecord list.
 * ObjectiveTrackerRecord creates one of these per entry in its response and keeps them in its
 * objectivePointsEntries list.
 */
package com.taldeza.va.goalprogress.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.goalandprogress.EntryMetadata;
import com.taldeza.va.networking.model.goalandprogress.ObjectivePointsEntries;
import com.taldeza.va.networking.model.goalandprogress.Reason;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ObjectivePointsRecord extends RealmObject implements DataModel {

    /**
     * The id is copied from the server. No primary key is declared, so Realm does not enforce that
     * ids are unique.
     */
    private int id;
    private int categoryKey;
    private String categoryName;
    /**
     * The point value fields are plain ints copied as received; this class derives nothing from
     * them.
     */
    private int earnedValue;
    private String effectiveDate;
    private int eventId;
    private long partyId;
    private int pointsContributed;
    private int potentialValue;
    private int prelimitValue;
    private String statusChangeDate;
    private String statusTypeCode;
    private int statusTypeKey;
    private String statusTypeName;
    private String systemAwareOn;
    private int typeKey;
    private String typeName;
    private String typeCode;
    private String categoryCode;


    private RealmList<ReasonRecord> reasons;

    private RealmList<EntryMetadataRecord> pointsEntries;

    public int readPointsContributed() {
        return pointsContributed;
    }

    public RealmList<EntryMetadataRecord> readPointsEntries() {
        return pointsEntries;
    }

    public int readPotentialValue() {
        return potentialValue;
    }

    public int readPrelimitValue() {
        return prelimitValue;
    }

    public RealmList<ReasonRecord> readReasons() {
        return reasons;
    }

    public String readStatusChangeDate() {
        return statusChangeDate;
    }

    public String readStatusTypeCode() {
        return statusTypeCode;
    }

    public int readStatusTypeKey() {
        return statusTypeKey;
    }

    public String readStatusTypeName() {
        return statusTypeName;
    }

    public String readSystemAwareOn() {
        return systemAwareOn;
    }

    public String readTypeCode() {
        return typeCode;
    }

    public int readTypeKey() {
        return typeKey;
    }

    public String readTypeName() {
        return typeName;
    }

    public String readCategoryCode() {
        return categoryCode;
    }

    public int readCategoryKey() {
        return categoryKey;
    }

    public String readCategoryName() {
        return categoryName;
    }

    public int readEarnedValue() {
        return earnedValue;
    }

    public String readEffectiveDate() {
        return effectiveDate;
    }

    public int readEventId() {
        return eventId;
    }

    public int readId() {
        return id;
    }

    public long readPartyId() {
        return partyId;
    }

    /**
     * Public no-argument constructor required by Realm. Every field keeps its Java default and
     * both lists stay null.
     */
    public ObjectivePointsRecord() {
    }

    /**
     * The outbound object itself must be non-null; only its two lists are null-checked.
     */
    public ObjectivePointsRecord(ObjectivePointsEntries outbound) {
        // Created unconditionally, so a null or empty pointsEntryMetadatas gives an empty list,
        // never null.
        pointsEntries = new RealmList<>();
        if (outbound.pointsEntryMetadatas != null && !outbound.pointsEntryMetadatas.isEmpty()) {
            for (EntryMetadata entryMetadata : outbound.pointsEntryMetadatas) {
                pointsEntries.add(new EntryMetadataRecord(entryMetadata));
            }
        }
        categoryCode = outbound.categoryCode;
        categoryKey = outbound.categoryKey;
        categoryName = outbound.categoryName;
        earnedValue = outbound.earnedValue;
        effectiveDate = outbound.effectiveDate;
        eventId = outbound.eventId;
        id = outbound.id;
        partyId = outbound.partyId;
        pointsContributed = outbound.pointsContributed;
        potentialValue = outbound.potentialValue;
        prelimitValue = outbound.prelimitValue;
        statusChangeDate = outbound.statusChangeDate;
        statusTypeCode = outbound.statusTypeCode;
        statusTypeKey = outbound.statusTypeKey;
        statusTypeName = outbound.statusTypeName;
        systemAwareOn = outbound.systemAwareOn;
        typeCode = outbound.typeCode;
        typeKey = outbound.typeKey;
        typeName = outbound.typeName;

        // Reasons follow the same rule: a null or empty outbound.reason yields an empty list.
        // Otherwise each Reason becomes a ReasonRecord, kept in response order.
        reasons = new RealmList<>();
        if (outbound.reason != null && !outbound.reason.isEmpty()) {
            for (Reason reason : outbound.reason) {
                reasons.add(new ReasonRecord(reason));
            }
        }
    }

}
