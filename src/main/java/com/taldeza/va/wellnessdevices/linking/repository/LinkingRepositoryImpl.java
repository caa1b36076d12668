/*
 * Answers the repository lookups from a DataStore, each taking the first stored record whose named
 * field matches the argument and mapping it to the returned type. Device details match on the
 * device string field and summaries on the typeKey integer field. The activity-map lookup also
 * matches on the device field, then flattens the map's integer values into a set.
 */
package com.taldeza.va.wellnessdevices.linking.repository;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceDetail;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceResponse;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesActivityMap;
import com.taldeza.va.product.persistence.values.IntegerValue;
import com.taldeza.va.wellnessdevices.model.DeviceDetailView;
import com.taldeza.va.wellnessdevices.model.DeviceSummary;

import java.util.HashSet;
import java.util.Set;

public class LinkingRepositoryImpl implements LinkingRepository {

    private final DataStore dataStore;

    public LinkingRepositoryImpl(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public DeviceDetailView getDeviceByKey(String key) {
        // DeviceDetailView's constructor maps the matched DeviceDetail record; what comes back
        // when nothing matches is decided by the DataStore.
        return dataStore.findFirstByString(
                DeviceDetail.class,
                DeviceDetailView::new,
                "device",
                key
        );
    }

    @Override
    public DeviceSummary getDeviceType(int typeKey) {
        return dataStore.findFirstByInt(
                DeviceResponse.class,
                DeviceSummary::new,
                "typeKey",
                typeKey
        );
    }

    @Override
    public Set<Integer> getDeviceIds(String key) {
        return dataStore.findFirstByString(
                WellnessDevicesActivityMap.class,
                map -> {
                    // A HashSet drops duplicates and order, so map values 3, 3, 7 become the set
                    // {3, 7}.
                    Set<Integer> ids = new HashSet<>();
                    for (IntegerValue intVal: map.getValues()) {
                        ids.add(intVal.getValue());
                    }
                    return ids;
                },
                "device",
                key
        );
    }
}
