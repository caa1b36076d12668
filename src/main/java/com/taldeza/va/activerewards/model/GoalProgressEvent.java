/*
 * Holds one logged progress event as a Parcelable: its metadata entries, logging and event times,
 * source, type, entry id, party and reporter. One constructor copies from a cached
 * GoalProgressRecord and another from a network GoalProgressAndDetailsOutbound, and both wrap each
 * metadata entry in a GoalEventMetadata. The Parcel constructor and writeToParcel mirror each
 * other field by field, so instances can cross Android component boundaries.
 */
package com.taldeza.va.activerewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.networking.model.goalandprogress.EntryMetadata;
import com.taldeza.va.networking.model.goalandprogress.GoalProgressAndDetailsOutbound;
import com.taldeza.va.goalprogress.cache.EntryMetadataRecord;
import com.taldeza.va.goalprogress.cache.GoalProgressRecord;

import java.util.ArrayList;
import java.util.List;

public class GoalProgressEvent implements Parcelable {

    /**
     * Filled in the source's order; the network constructor leaves it empty when the source list
     * is null or empty.
     */
    private List<GoalEventMetadata> metadataList;
    private String dateLogged;
    private String eventDateTime;
    private String eventSourceCode;
    private int eventSourceKey;
    private String eventSourceName;
    private int entryId;
    private long partyId;
    private long reportedBy;
    private String typeCode;
    private int typeKey;
    private String typeName;

    public GoalProgressEvent(GoalProgressRecord goalProgressRecord) {
        metadataList = new ArrayList<>();
        // Takes every entry readMetadataEntries returns, then copies the scalar fields through the
        // record's read methods; entryId comes from readId.
        for (EntryMetadataRecord metadata : goalProgressRecord.readMetadataEntries()) {
            metadataList.add(new GoalEventMetadata(metadata));
        }
        dateLogged = goalProgressRecord.readDateLogged();
        eventDateTime = goalProgressRecord.readEventDateTime();
        eventSourceCode = goalProgressRecord.readEventSourceCode();
        eventSourceKey = goalProgressRecord.readEventSourceKey();
        eventSourceName = goalProgressRecord.readEventSourceName();
        entryId = goalProgressRecord.readId();
        partyId = goalProgressRecord.readPartyId();
        reportedBy = goalProgressRecord.readReportedBy();
        typeCode = goalProgressRecord.readTypeCode();
        typeKey = goalProgressRecord.readTypeKey();
        typeName = goalProgressRecord.readTypeName();
    }

    public GoalProgressEvent(GoalProgressAndDetailsOutbound goalProgressAndDetailsOutbound) {
        metadataList = new ArrayList<>();
        // The null check keeps the for-each loop from throwing on a missing list; an empty list
        // would simply add nothing.
        if (goalProgressAndDetailsOutbound.eventMetaDatas != null && !goalProgressAndDetailsOutbound.eventMetaDatas.isEmpty()) {
            for (EntryMetadata obj : goalProgressAndDetailsOutbound.eventMetaDatas) {
                metadataList.add(new GoalEventMetadata(obj));
            }
        }
        dateLogged = goalProgressAndDetailsOutbound.dateLogged;
        eventDateTime = goalProgressAndDetailsOutbound.eventDateTime;
        eventSourceCode = goalProgressAndDetailsOutbound.eventSourceCode;
        eventSourceKey = goalProgressAndDetailsOutbound.eventSourceKey;
        eventSourceName = goalProgressAndDetailsOutbound.eventSourceName;
        // The outbound id becomes entryId; partyId and reportedBy are longs, while the keys and
        // the id are ints.
        entryId = goalProgressAndDetailsOutbound.id;
        partyId = goalProgressAndDetailsOutbound.partyId;
        reportedBy = goalProgressAndDetailsOutbound.reportedBy;
        typeCode = goalProgressAndDetailsOutbound.typeCode;
        typeKey = goalProgressAndDetailsOutbound.typeKey;
        typeName = goalProgressAndDetailsOutbound.typeName;
    }

    /**
     * Reads in exactly the sequence writeToParcel writes; for instance, partyId and reportedBy are
     * two consecutive longs, and reading either as an int would misalign every later field.
     */
    protected GoalProgressEvent(Parcel in) {
        metadataList = in.createTypedArrayList(GoalEventMetadata.CREATOR);
        dateLogged = in.readString();
        eventDateTime = in.readString();
        eventSourceCode = in.readString();
        eventSourceKey = in.readInt();
        eventSourceName = in.readString();
        entryId = in.readInt();
        partyId = in.readLong();
        reportedBy = in.readLong();
        typeCode = in.readString();
        typeKey = in.readInt();
        typeName = in.readString();
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // metadataList is written with writeTypedList, so GoalEventMetadata must be Parcelable,
        // and it is rebuilt through its CREATOR on read.
        dest.writeTypedList(metadataList);
        dest.writeString(dateLogged);
        dest.writeString(eventDateTime);
        dest.writeString(eventSourceCode);
        dest.writeInt(eventSourceKey);
        dest.writeString(eventSourceName);
        dest.writeInt(entryId);
        dest.writeLong(partyId);
        dest.writeLong(reportedBy);
        dest.writeString(typeCode);
        dest.writeInt(typeKey);
        dest.writeString(typeName);
    }

    /**
     * Android uses createFromParcel to rebuild an event from writeToParcel's output, and newArray
     * for typed arrays.
     */
    public static final Creator<GoalProgressEvent> CREATOR = new Creator<GoalProgressEvent>() {
        @Override
        public GoalProgressEvent createFromParcel(Parcel in) {
            return new GoalProgressEvent(in);
        }

        @Override
        public GoalProgressEvent[] newArray(int size) {
            return new GoalProgressEvent[size];
        }
    };
}
