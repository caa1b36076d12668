/*
 * Reads cached point entries whose effective date falls between two dates, filtered by category
 * according to the ResponseCode, and maps each cached row to ActivityDetails.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.attachments.ResponseCode;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.PointsEntryCache;
import com.taldeza.va.datetime.DateTime;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class PointsRecordRepository extends PointsMonitorInteractor {

    public PointsRecordRepository(DataStore dataStore, PointsTitleProvider titleProvider) {
        super(dataStore, titleProvider);
    }

    List<ActivityDetails> queryPoints(DateTime startDate, DateTime endDate, ResponseCode responseCode) {
        return dataStore.findAll(PointsEntryCache.class,
                realmQuery -> buildQuery(startDate, endDate, responseCode, realmQuery),
                points -> {
                    List<ActivityDetails> result = new ArrayList<>();
                    for (PointsEntryCache cache : points) {
                        result.add(new ActivityDetails(cache));
                    }
                    return result;
                });

    }

    private List buildQuery(DateTime startDate, DateTime endDate, ResponseCode responseCode, RealmQuery<PointsEntryCache> realmQuery) {
        // Collapses rows that share an id.
        realmQuery.distinct("id");
        // Dates are compared as epoch milliseconds against effectiveDate.
        realmQuery.between("effectiveDate", startDate.getEpochMillis(), endDate.getEpochMillis());
        // This code selects no category filter, so every entry in the range is returned.
        if (responseCode.isNotFound()) {
            return realmQuery.findAll();
        }
        if (responseCode.isInvalid()) {
            // The other bucket: entries whose category is not in getEntryIds; if that list is
            // empty, nothing is excluded.
            List<Integer> usedCategories = getEntryIds();
            if (usedCategories.isEmpty()) {
                return realmQuery.findAll();
            } else {
                // not() negates the in() condition that follows.
                realmQuery.not();
                realmQuery.in("category", usedCategories.<Integer>toArray(new Integer[usedCategories.size()]));
            }
        } else {
            realmQuery.equalTo("category", responseCode.getCode());
        }
        return realmQuery.findAll();
    }
}
