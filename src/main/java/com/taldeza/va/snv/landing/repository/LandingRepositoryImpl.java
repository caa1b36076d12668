/*
 * Keeps landing data in a DataStore. Points responses are written through a ResponseParser built
 * on the same store, and reads map each stored EventType2 to a ConfirmItem.
 */
package com.taldeza.va.snv.landing.repository;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.persistence.models.points.EventType2;
import com.taldeza.va.snv.landing.remote.PointsResponse;
import com.taldeza.va.snv.model.ConfirmItem;

import java.util.ArrayList;
import java.util.List;

public class LandingRepositoryImpl implements LandingRepository {
    private final DataStore cache;
    private final ResponseParser service;

    public LandingRepositoryImpl(DataStore cache) {
        this.cache = cache;
        // The parser is built on the same DataStore that getLandingItems reads from.
        this.service = new ResponseParser(cache);
    }

    @Override
    public List<ConfirmItem> getLandingItems() {
        return cache.mapAll(
                EventType2.class,
                new DataStore.ListMapper<EventType2, ConfirmItem>()
        {
            @Override
            public List<ConfirmItem> map(List<EventType2> input) {

                List<ConfirmItem> results = new ArrayList<>();
                // Produces one ConfirmItem per stored EventType2, in the order the store returns
                // them; an empty store gives an empty list.
                for (EventType2 event : input) {
                    results.add(new ConfirmItem(event));
                }

                return results;
            }
        });
    }

    @Override
    public boolean hasEventTypes(PointsResponse response) {
        // EventType2::new is passed to saveAll as the converter for the response's event types,
        // and the method returns saveAll's boolean.
        return service.saveAll(response.getEventTypes(), EventType2::new);
    }
}
