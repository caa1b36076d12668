package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;
import com.taldeza.va.datetime.DateTime;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PointsEntryCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Cached points history entry. Goal points, the value metadata and the remaining metadata are
 * split out of the service entry.
 */
public class PointsEntryCache extends RealmObject implements DataModel, PointsEntryCacheRealmProxyInterface {
    private String id;
    private int earnedValue;
    private String valueMetadata;
    private String reason;
    private long effectiveDate;
    private String effectiveDateText;
    private String goal1Points;
    private String goal3Points;
    private int category;
    private String typeCode;
    private String typeName;
    private RealmList<PointsMetadataCache> metadatas;

    // queries / getters
    public String peekGoal1Points() {
        return z7();
    }

    public String peekReason() {
        return i4();
    }

    public String peekEffectiveDateText() {
        return zd();
    }

    public String peekTypeCode() {
        return c();
    }

    public String peekTypeName() {
        return d();
    }

    public int peekCategory() {
        return b2();
    }

    public String peekValueMetadata() {
        return x0();
    }

    public int peekEarnedValue() {
        return e1();
    }

    public long peekEffectiveDate() {
        return P1();
    }

    public String peekGoal3Points() {
        return s2();
    }

    public String peekEntryId() {
        return i();
    }

    public RealmList<PointsMetadataCache> peekMetadatas() {
        return K3();
    }

    /**
     * Leaves metadatas null. Only the response constructor creates the list.
     */
    public PointsEntryCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PointsEntryCache(PointsHistoryServiceResponse.PointsEntry pointsEntry) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        T(pointsEntry.id);
        r1(pointsEntry.earnedValue);
        // effectiveDate holds epoch milliseconds, and effectiveDateText holds the zone text of the
        // same parsed date, not a formatted date.
        DateTime date = new DateTime(pointsEntry.effectiveDate, false);
        ug(date.getEpochMillis());
        Gd(date.getZone().toString());
        // Only the first reason is kept, and only when the list is non-null, non-empty and its
        // first element is non-null. Otherwise reason stays null.
        if (isFirstPresent(pointsEntry.reasons)) {
            Xa(pointsEntry.reasons.get(0).reason);
        }
        List<PointsHistoryServiceResponse.GoalPointsTracker> goalPointsTrackers = pointsEntry.goalPointsTrackers;
        if (goalPointsTrackers != null) {
            // Only goalKey 1 and 3 are kept, as text, e.g. pointsContributing 40 becomes "40".
            // Other keys are skipped, and a repeated key overwrites the earlier one. Without a
            // matching tracker the field stays null.
            for (PointsHistoryServiceResponse.GoalPointsTracker goalPointsTracker : goalPointsTrackers) {
                if (1 == goalPointsTracker.goalKey) {
                    pd(String.valueOf(goalPointsTracker.pointsContributing));
                } else if (3 == goalPointsTracker.goalKey) {
                    ch(String.valueOf(goalPointsTracker.pointsContributing));
                }
            }
        }
        e(pointsEntry.typeName);
        b(pointsEntry.typeCode);
        H2(pointsEntry.category);
        // The list is created even when the entry has no metadata, so it is non-null after this
        // constructor. It must exist before the loop adds to it.
        w2(new RealmList<>());
        List<PointsHistoryServiceResponse.Metadata> metadatas = pointsEntry.metadatas;
        if (metadatas != null) {
            for (PointsHistoryServiceResponse.Metadata metadata : metadatas) {
                // typeKey must be non-null. The entry with typeKey "3" goes to valueMetadata
                // instead of the list, and if several appear, the last one wins.
                if (metadata.typeKey.equals(String.valueOf(3))) {
                    n0(metadata.value);
                } else {
                    K3().add(new PointsMetadataCache(metadata));
                }
            }
        }
    }

    /**
     * True only when the list is non-null, non-empty and its first element is non-null.
     */
    private <T> boolean isFirstPresent(List<T> list) {
        return list != null && !list.isEmpty() && list.get(0) != null;
    }

    @Override
    public void Gd(String effectiveDateText) {
        this.effectiveDateText = effectiveDateText;
    }

    @Override
    public void H2(int category) {
        this.category = category;
    }

    @Override
    public RealmList K3() {
        return metadatas;
    }

    @Override
    public long P1() {
        return effectiveDate;
    }

    @Override
    public void T(String entryId) {
        this.id = entryId;
    }

    @Override
    public void Xa(String reason) {
        this.reason = reason;
    }

    @Override
    public void b(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public int b2() {
        return category;
    }

    @Override
    public String c() {
        return typeCode;
    }

    @Override
    public void ch(String goal3Points) {
        this.goal3Points = goal3Points;
    }

    @Override
    public String d() {
        return typeName;
    }

    @Override
    public void e(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int e1() {
        return earnedValue;
    }

    @Override
    public String i() {
        return id;
    }

    @Override
    public String i4() {
        return reason;
    }

    @Override
    public void n0(String valueMetadata) {
        this.valueMetadata = valueMetadata;
    }

    @Override
    public void pd(String goal1Points) {
        this.goal1Points = goal1Points;
    }

    @Override
    public void r1(int earnedValue) {
        this.earnedValue = earnedValue;
    }

    @Override
    public String s2() {
        return goal3Points;
    }

    @Override
    public void ug(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @Override
    public void w2(RealmList metadatas) {
        this.metadatas = metadatas;
    }

    @Override
    public String x0() {
        return valueMetadata;
    }

    @Override
    public String z7() {
        return goal1Points;
    }

    @Override
    public String zd() {
        return effectiveDateText;
    }
}
