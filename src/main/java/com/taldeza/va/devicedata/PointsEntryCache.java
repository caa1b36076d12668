/*
 * Converts one points history entry into a Realm object. It flattens the entry's first reason, its
 * goal 1 and goal 3 contributions and its typeKey "3" metadata into columns, and keeps the
 * remaining metadata as a list of PointsMetadataCache. The optional parts of the entry are each
 * guarded, so a missing reason, tracker list or metadata list leaves the matching column null, or
 * the list empty, instead of throwing.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;
import com.taldeza.va.datetime.DateTime;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PointsEntryCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class PointsEntryCache extends RealmObject implements DataModel, PointsEntryCacheRealmProxyInterface {
    private String id;
    private int earnedValue;
    private String valueMetadata;
    private String reason;
    /**
     * Epoch milliseconds of the effective date as parsed by DateTime.
     */
    private long effectiveDate;
    /**
     * Holds the string form of the parsed date's zone, taken from the same DateTime as
     * effectiveDate.
     */
    private String effectiveDateText;
    /**
     * Goal points are stored as decimal strings, e.g. pointsContributing 250 gives "250". They
     * stay null when the entry has no tracker for that goal.
     */
    private String goal1Points;
    private String goal3Points;
    private int category;
    private String typeCode;
    private String typeName;
    /**
     * Only the constructor taking an entry creates this list; the no-arg constructor leaves it
     * null.
     */
    private RealmList<PointsMetadataCache> metadatas;

    // queries / getters
    public String peekGoal1Points() {
        return realmGet$goal1Points();
    }

    public String peekReason() {
        return realmGet$reason();
    }

    public String peekEffectiveDateText() {
        return realmGet$effectiveDateText();
    }

    public String peekTypeCode() {
        return realmGet$typeCode();
    }

    public String peekTypeName() {
        return realmGet$typeName();
    }

    public int peekCategory() {
        return realmGet$category();
    }

    public String peekValueMetadata() {
        return realmGet$valueMetadata();
    }

    public int peekEarnedValue() {
        return realmGet$earnedValue();
    }

    public long peekEffectiveDate() {
        return realmGet$effectiveDate();
    }

    public String peekGoal3Points() {
        return realmGet$goal3Points();
    }

    public String peekEntryId() {
        return realmGet$id();
    }

    public RealmList<PointsMetadataCache> peekMetadatas() {
        return realmGet$metadatas();
    }

    public PointsEntryCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * id, earned value, effective date, type name, type code and category are copied without
     * guards, and pointsEntry itself must not be null. The reason, tracker and metadata steps each
     * check their input first.
     */
    public PointsEntryCache(PointsHistoryServiceResponse.PointsEntry pointsEntry) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(pointsEntry.id);
        realmSet$earnedValue(pointsEntry.earnedValue);
        DateTime date = new DateTime(pointsEntry.effectiveDate, false);
        realmSet$effectiveDate(date.getEpochMillis());
        realmSet$effectiveDateText(date.getZone().toString());
        // Only the first reason is kept. A null or empty list, or a null first element, leaves
        // reason null.
        if (isFirstPresent(pointsEntry.reasons)) {
            realmSet$reason(pointsEntry.reasons.get(0).reason);
        }
        List<PointsHistoryServiceResponse.GoalPointsTracker> goalPointsTrackers = pointsEntry.goalPointsTrackers;
        if (goalPointsTrackers != null) {
            for (PointsHistoryServiceResponse.GoalPointsTracker goalPointsTracker : goalPointsTrackers) {
                // Keys other than 1 and 3 are ignored, and if the same key appears twice the later
                // tracker wins.
                if (1 == goalPointsTracker.goalKey) {
                    realmSet$goal1Points(String.valueOf(goalPointsTracker.pointsContributing));
                } else if (3 == goalPointsTracker.goalKey) {
                    realmSet$goal3Points(String.valueOf(goalPointsTracker.pointsContributing));
                }
            }
        }
        realmSet$typeName(pointsEntry.typeName);
        realmSet$typeCode(pointsEntry.typeCode);
        realmSet$category(pointsEntry.category);
        // Created before the null check, so the list is empty rather than null when the entry has
        // no metadata.
        realmSet$metadatas(new RealmList<>());
        List<PointsHistoryServiceResponse.Metadata> metadatas = pointsEntry.metadatas;
        if (metadatas != null) {
            for (PointsHistoryServiceResponse.Metadata metadata : metadatas) {
                // Metadata with typeKey "3" goes only to valueMetadata and never into the list,
                // and with several such entries the last value wins. A null typeKey throws
                // NullPointerException here. For example, entries with keys "3" (value "12") and
                // "5" give valueMetadata "12" and a one-element list.
                if (metadata.typeKey.equals(String.valueOf(3))) {
                    realmSet$valueMetadata(metadata.value);
                } else {
                    realmGet$metadatas().add(new PointsMetadataCache(metadata));
                }
            }
        }
    }

    /**
     * Short-circuit order matters: get(0) runs only after the null and empty checks pass, so it
     * cannot throw IndexOutOfBoundsException.
     */
    private <T> boolean isFirstPresent(List<T> list) {
        return list != null && !list.isEmpty() && list.get(0) != null;
    }

    /**
     * The accessor pairs below read and write the fields on a plain instance; a managed proxy
     * overrides them.
     */
    @Override
    public void realmSet$effectiveDateText(String effectiveDateText) {
        this.effectiveDateText = effectiveDateText;
    }

    @Override
    public void realmSet$category(int category) {
        this.category = category;
    }

    @Override
    public RealmList realmGet$metadatas() {
        return metadatas;
    }

    @Override
    public long realmGet$effectiveDate() {
        return effectiveDate;
    }

    @Override
    public void realmSet$id(String entryId) {
        this.id = entryId;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public void realmSet$typeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public int realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public void realmSet$goal3Points(String goal3Points) {
        this.goal3Points = goal3Points;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int realmGet$earnedValue() {
        return earnedValue;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$valueMetadata(String valueMetadata) {
        this.valueMetadata = valueMetadata;
    }

    @Override
    public void realmSet$goal1Points(String goal1Points) {
        this.goal1Points = goal1Points;
    }

    @Override
    public void realmSet$earnedValue(int earnedValue) {
        this.earnedValue = earnedValue;
    }

    @Override
    public String realmGet$goal3Points() {
        return goal3Points;
    }

    @Override
    public void realmSet$effectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @Override
    public void realmSet$metadatas(RealmList metadatas) {
        this.metadatas = metadatas;
    }

    @Override
    public String realmGet$valueMetadata() {
        return valueMetadata;
    }

    @Override
    public String realmGet$goal1Points() {
        return goal1Points;
    }

    @Override
    public String realmGet$effectiveDateText() {
        return effectiveDateText;
    }
}
