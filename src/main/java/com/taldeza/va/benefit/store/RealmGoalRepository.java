/*
 * Realm-backed GoalRepository that stores a device benefit response as a FeatureContainer and
 * reads it back as a BenefitRecord. save and load talk through DataStore, and load converts every
 * stored container before returning the first.
 */
package com.taldeza.va.benefit.store;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;
import com.taldeza.va.goal.model.FeatureContainer;

import java.util.ArrayList;
import java.util.List;

public class RealmGoalRepository implements GoalRepository {

    private DataStore dataStore;

    public RealmGoalRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public void save(DeviceBenefitResponse response) {
        // Deleting first means a save replaces any earlier container instead of adding another.
        dataStore.deleteAll(FeatureContainer.class);
        FeatureContainer container = new FeatureContainer(response);
        dataStore.insert(container);
    }

    @Override
    public BenefitRecord load() {

        List<BenefitRecord> records = dataStore.findAll(FeatureContainer.class, featureContainers -> {
            List<BenefitRecord> benefitRecords = new ArrayList<>();
            for (FeatureContainer container : featureContainers) {
                BenefitRecord record = new BenefitRecord(container);
                benefitRecords.add(record);
            }
            return benefitRecords;
        });

        // Returns null when nothing is stored; otherwise the first record from the query.
        if (records.isEmpty()) {
            return null;
        }
        return records.get(0);
    }
}
