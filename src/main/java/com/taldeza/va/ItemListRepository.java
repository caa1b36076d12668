package com.taldeza.va;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.attachments.ActivitySection;
import com.taldeza.va.devicedata.VitalityMembership;

import java.util.ArrayList;
import java.util.List;

public class ItemListRepository implements ItemListProvider {
    private DataStore dataStore;

    @Override
    public List<ActivitySection> getItems() {
        // Builds one ActivitySection per VitalityMembership record, in the order the query supplies them.
        // No records gives an empty list.
        return dataStore.getModelList(VitalityMembership.class, records -> {
            List<ActivitySection> activitySections = new ArrayList<>();
            for (VitalityMembership membership : records) {
                activitySections.add(new ActivitySection(membership));
            }
            return activitySections;
        });
    }

    public ItemListRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}
