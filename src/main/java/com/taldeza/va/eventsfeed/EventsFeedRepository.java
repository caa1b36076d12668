/*
 * Stores and queries events feed items through DataStore. saveEvents wipes every stored
 * EventFeedItem and then writes each record from the response through a ResponseParser built over
 * the same store. getEventItems derives the selectable event types from FeatureLink rows.
 * getEvents filters stored items by an expiry window and by the chosen types, then maps each to
 * EventsFeedQuery. buildEventQuery calls getEventItems again through getCategoryKeys, so that
 * filtering branch runs a second store query inside the first.
 */
package com.taldeza.va.eventsfeed;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.EventFeedItem;
import com.taldeza.va.devicedata.FeatureLink;
import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;
import com.taldeza.va.eventsfeed.data.query.EventsFeedQuery;
import com.taldeza.va.eventsfeed.data.remote.response.EventRecord;
import com.taldeza.va.eventsfeed.data.remote.response.EventsResponse;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.datetime.DateTime;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class EventsFeedRepository implements EventsFeedItemsProvider {
    private DataStore dataSource;
    private CategoryTitleProvider titleProvider;
    private final ResponseParser networkParser;

    public EventsFeedRepository(DataStore dataSource, CategoryTitleProvider titleProvider) {
        this.dataSource = dataSource;
        this.titleProvider = titleProvider;
        // Shares dataSource, so parsed items land in the same store that the queries read.
        networkParser = new ResponseParser(dataSource);
    }

    private List<Integer> getCategoryKeys() {
        List<Integer> keys = new ArrayList<>();
        // Re-runs the FeatureLink query on every call; nothing is cached.
        for (EventTypeInfo eventType : getEventItems()) {
            keys.add(eventType.getTypeKey());
        }
        return keys;
    }

    private boolean hasPendingItems(List<EventTypeInfo> eventTypes) {
        for (EventTypeInfo feedItem : eventTypes) {
            if (feedItem.isAllEvents()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasUnpaidItems(List<EventTypeInfo> eventTypes) {
        for (EventTypeInfo feedItem : eventTypes) {
            if (feedItem.isNoEvent()) {
                return true;
            }
        }
        return false;
    }


    /**
     * The expiry window always applies through Realm's inclusive between. An empty type list, or
     * any all-events entry, returns everything in the window. Otherwise a no-event entry matches
     * items whose count is not a known category key, and any other selected types are not added to
     * the filter. Without such entries, only the selected keys match. For example, with known keys
     * [3, 4], selecting [no-event, 3] runs count NOT IN {3, 4}.
     */
    private List buildEventQuery(DateTime startDate, DateTime endDate, List eventTypes, RealmQuery realmQuery) {
        realmQuery.between("expiresAt", startDate.getEpochMillis(), endDate.getEpochMillis());
        if (!eventTypes.isEmpty()) {

            if (!hasPendingItems(eventTypes)) {

                if (hasUnpaidItems(eventTypes)) {

                    List<Integer> keys = getCategoryKeys();

                    if (!keys.isEmpty()) {
                        // Excludes the known categories
                        realmQuery.not();

                        realmQuery.in("count", keys.toArray(new Integer[]{}));

                        return realmQuery.findAll();
                    } else {

                        return realmQuery.findAll();
                    }
                } else {

                    realmQuery.in("count",
                            toCategoryKeyArray(eventTypes));

                    return realmQuery.findAll();
                }
            } else {

                return realmQuery.findAll();
            }
        } else {

            return realmQuery.findAll();
        }


    }


    /**
     * Reached only when no entry is an all-events or no-event marker, so every key comes from a
     * real type.
     */
    private Integer[] toCategoryKeyArray(List<EventTypeInfo> eventTypes) {
        Integer[] array = new Integer[eventTypes.size()];
        for (int i = 0; i < eventTypes.size(); i++) {
            array[i] = eventTypes.get(i).getTypeKey();
        }
        return array;
    }

    private boolean saveItems(EventsResponse data) {
        // A null event list yields false and writes nothing; an empty list writes nothing but
        // returns true.
        if (data.getEvent() == null) return false;
        for (EventRecord apiItem : data.getEvent()) {
            networkParser.save(new EventFeedItem(apiItem));
        }
        return true;
    }

    private void clearStoredEvents() {
        dataSource.removeAll(EventFeedItem.class);
    }

    @Override
    public List<EventTypeInfo> getEventItems() {
        // Keeps links with typeKey 2 whose feature type is 20. Each becomes an EventTypeInfo made
        // from the link's linked key and the feature's type name.
        return dataSource.queryAndMap(FeatureLink.class,
                realm -> realm
                        .equalTo("typeKey", 2)
                        .findAll(),
                featureLinkResult -> {
                    List<EventTypeInfo> items = new ArrayList<>();
                    for (FeatureLink featureLink : featureLinkResult) {
                        if (featureLink.getFeature().getFeatureType() == 20) {
                            items.add(new EventTypeInfo(featureLink.getLinkedKey(),
                                    featureLink.getFeature().getTypeName()));
                        }
                    }
                    return items;
                });
    }

    public List<EventsFeedQuery> getEvents(DateTime startDate, DateTime endDate, List<EventTypeInfo> eventTypes) {
        return dataSource.queryAndMap(EventFeedItem.class,
                realm -> buildEventQuery(startDate, endDate, eventTypes, realm),
                eventResult -> {
                    List<EventsFeedQuery> items = new ArrayList<>();
                    for (EventFeedItem feedItem : eventResult) {
                        items.add(new EventsFeedQuery(feedItem));
                    }
                    return items;
                });
    }

    public boolean hasStoredEvents() {
        return dataSource.hasAny(EventFeedItem.class);
    }

    public boolean saveEvents(EventsResponse response) {
        // Clearing runs before saving, so a response with a null event list leaves the store
        // empty. The result of saveItems is ignored, and this method returns true.
        clearStoredEvents();
        saveItems(response);
        return true;
    }
}
