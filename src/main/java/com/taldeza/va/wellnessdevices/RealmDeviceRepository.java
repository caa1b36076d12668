/*
 * Backs the device repository with the Realm-based DataStore: it reads every IdentifiedEntity row,
 * wraps each one in a PhotoAttachment, and deletes all such rows on clear.
 */
package com.taldeza.va.wellnessdevices;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.IdentifiedEntity;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class RealmDeviceRepository implements DeviceRepository {

    private DataStore dataStore;

    public RealmDeviceRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Runs the given query through queryAndMap and builds a new list with one PhotoAttachment per
     * result row, in result order. An empty result gives an empty list.
     */
    private List<PhotoAttachment> queryDevices(DataStore.ListResolver<IdentifiedEntity, RealmQuery<IdentifiedEntity>> resolver) {
        return dataStore.queryAndMap(IdentifiedEntity.class, resolver, result ->{
            List<PhotoAttachment> devices = new ArrayList<>();
            for (IdentifiedEntity device : result) {
                devices.add(new PhotoAttachment(device));
            }

            return devices;
        });
    }

    @Override
    public List<PhotoAttachment> getDevices() {
        return queryDevices(RealmQuery::findAll);
    }

    @Override
    public void clear() {
        dataStore.deleteAll(IdentifiedEntity.class);
    }
}
