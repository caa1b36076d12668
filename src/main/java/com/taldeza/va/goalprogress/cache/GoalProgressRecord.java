/*
 * Persists one progress event from the goal response as a Realm object: event source, logged and
 * event date strings, reporting and party ids, type fields and a list of metadata entries. The
 * copying constructor first builds the EntryMetadataRecord children and then copies the scalar
 * fields. ObjectiveTrackerRecord creates one of these records for each event it receives.
 */
package com.taldeza.va.goalprogress.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.goalandprogress.EntryMetadata;
import com.taldeza.va.networking.model.goalandprogress.GoalProgressAndDetailsOutbound;

import io.realm.RealmList;
import io.realm.RealmObject;

public class GoalProgressRecord extends RealmObject implements DataModel {
    private int id;
    private int eventSourceKey;
    private String eventSourceCode;
    private String dateLogged;
    private String eventDateTime;
    private long reportedBy;

    public long readReportedBy() {
        return reportedBy;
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

    public String readDateLogged() {
        return dateLogged;
    }

    public String readEventDateTime() {
        return eventDateTime;
    }

    public RealmList<EntryMetadataRecord> readMetadataEntries() {
        return metadataEntries;
    }

    public String readEventSourceCode() {
        return eventSourceCode;
    }

    public int readEventSourceKey() {
        return eventSourceKey;
    }

    public String readEventSourceName() {
        return eventSourceName;
    }

    public int readId() {
        return id;
    }

    public long readPartyId() {
        return partyId;
    }

    private String eventSourceName;
    private long partyId;
    private String typeCode;
    private int typeKey;
    private String typeName;

    private RealmList<EntryMetadataRecord> metadataEntries;

    /**
     * Realm requires a public no-argument constructor to build instances; all fields here keep
     * their Java defaults.
     */
    public GoalProgressRecord() {
    }

    public GoalProgressRecord(GoalProgressAndDetailsOutbound outbound) {
        // The list is always created, so a null or empty eventMetaDatas gives an empty list rather
        // than null. Each entry becomes a new EntryMetadataRecord with its own random localId.
        metadataEntries = new RealmList<>();
        if (outbound.eventMetaDatas != null && !outbound.eventMetaDatas.isEmpty()) {
            for (EntryMetadata entryMetadata : outbound.eventMetaDatas) {
                metadataEntries.add(new EntryMetadataRecord(entryMetadata));
            }
        }
        dateLogged = outbound.dateLogged;
        eventDateTime = outbound.eventDateTime;
        eventSourceCode = outbound.eventSourceCode;
        eventSourceKey = outbound.eventSourceKey;
        eventSourceName = outbound.eventSourceName;
        // The id is copied as given. The class declares no primary key, so Realm does not enforce
        // that ids are unique.
        id = outbound.id;
        partyId = outbound.partyId;
        reportedBy = outbound.reportedBy;
        typeCode = outbound.typeCode;
        typeKey = outbound.typeKey;
        typeName = outbound.typeName;
    }
}
