/*
 * Realm-persisted group of EntryRecords, one group per points entry, held in a ProgramRecord's
 * rewards list.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RewardRecord extends RealmObject implements DataModel {
    private RealmList<EntryRecord> entries;

    public RealmList<EntryRecord> getEntries() {
        return realmGetEntries();
    }

    public RewardRecord() {

    }

    /**
     * Builds one EntryRecord per reason in input order; the list is created first, so null reasons
     * give an empty list instead of null.
     */
    public RewardRecord(PotentialPointsResponse.PointsEntry item) {
        realmSetEntries(new RealmList<>());
        if(item.reasons != null) {
            for (PotentialPointsResponse.PointsReason rewardItem : item.reasons) {
                realmGetEntries().add(new EntryRecord(rewardItem));
            }
        }
    }


    public void realmSetEntries(RealmList<EntryRecord> entries) {
        this.entries = entries;
    }

    public RealmList<EntryRecord> realmGetEntries() {
        return entries;
    }



}
