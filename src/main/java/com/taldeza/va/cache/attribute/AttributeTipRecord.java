/*
 * Caches one points event source as a Realm object. The constructor stores the source name as
 * title, its key as rank, its code as tip and its note as code; only rank and title are read back.
 */
package com.taldeza.va.cache.attribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import io.realm.RealmObject;

public class AttributeTipRecord extends RealmObject implements DataModel {
    private int rank;
    private String title;
    private String tip;
    private String code;

    public AttributeTipRecord() {
        // For Realm
    }

    public AttributeTipRecord(PotentialPointsResponse.EventSource source) {
        title = source.sourceName;
        rank = source.sourceKey;
        tip = source.sourceCode;
        code = source.note;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }
}
