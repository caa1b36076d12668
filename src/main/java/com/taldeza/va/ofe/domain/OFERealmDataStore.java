/*
 * Keeps the event-type catalogue, captured groups and history in a DataStore and turns the stored
 * models into view objects. Event categories are loaded once into the events cache, sorted by
 * name, and reused by every lookup until saveEvents clears it. Lookups walk categories, then
 * sections, then features, then options, and stop at the first match. Each save first deletes
 * every row of the related model classes, so a save replaces the stored data instead of merging
 * with it. The two date strings live only in memory.
 */
package com.taldeza.va.ofe.domain;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.persistence.models.ofe.OFECapturedField;
import com.taldeza.va.persistence.models.ofe.OFECapturedGroup;
import com.taldeza.va.persistence.models.ofe.OFEEventDetail;
import com.taldeza.va.persistence.models.ofe.OFEEventTypeses;
import com.taldeza.va.persistence.models.ofe.OFESelectionGroup;
import com.taldeza.va.persistence.models.ofe.OFESelectionOption;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.ofe.history.events.ActivityPageRecord;
import com.taldeza.va.ofe.history.events.BenefitListRecord;
import com.taldeza.va.ofe.history.events.HistoryEventRecord;
import com.taldeza.va.ofe.history.events.HistoryOverviewRecord;
import com.taldeza.va.ofe.history.summary.HistoryGroup;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.pointsevents.api.OfeFeatureResponse;
import com.taldeza.va.data.eventtype.EventCategory;
import com.taldeza.va.data.eventtype.EventFeature;
import com.taldeza.va.data.eventtype.EventOption;
import com.taldeza.va.data.eventtype.EventSection;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OFERealmDataStore implements OFEDataStore {

    /**
     * Built in the constructor over the same DataStore; saveEvents and saveHistory write responses
     * through it.
     */
    private final ResponseParser realmLoader;
    private DataStore realm;
    /**
     * Sorted category cache; while it is null or empty, getEventList reloads it from storage.
     */
    private List<EventCategory> events;
    private List<HistoryGroup> historyEntries;
    /**
     * earliestDate and todayDate are held only in fields, set through the setters and not written
     * to the DataStore.
     */
    private String earliestDate;
    private String todayDate;

    public OFERealmDataStore(DataStore realm) {
        this.realm = realm;
        realmLoader = new ResponseParser(realm);
    }

    /**
     * Returns the features of the first section of the event whose key matches and whose feature
     * list is non-empty. A matching section with null or empty features is skipped, so a later
     * section with the same key can still match. Returns null, not an empty list, when the event
     * is unknown or nothing matches.
     */
    private List<EventFeature> findGroups(int eventCode, int key) {
        List<EventSection> sections = getEventSections(eventCode);
        if (sections != null && sections.size() > 0) {
            for (EventSection section : sections) {
                if (section.getKey() == key) {
                    if (section.getFeatures() != null && section.getFeatures().size() > 0) {
                        return section.getFeatures();
                    }
                }
            }
        }
        return null;
    }

    private List<EventCategory> loadEvents() {
        // Wraps each persisted OFEEventTypeses row in a new EventCategory and stores the resulting
        // list as the cache.
        events = realm.findAll(OFEEventTypeses.class, realmResults -> {
            List<EventCategory> list = new ArrayList<>();
            for (OFEEventTypeses e : realmResults) {
                list.add(new EventCategory(e));
            }
            return list;
        });
        // Case-insensitive name order, so "cycling", "Athletics", "Marathon" become "Athletics",
        // "cycling", "Marathon"; every first-match lookup follows this order.
        Collections.sort(events, (event, event2) -> event.getName().compareToIgnoreCase(event2.getName()));
        return events;
    }

    /**
     * Queries overview records newest timestamp first and wraps each one in a HistoryGroup,
     * building a new list on every call.
     */
    private List<HistoryGroup> loadHistory(List<HistoryGroup> entries) {
        return realm.find(HistoryOverviewRecord.class, realmQuery -> {
            realmQuery.sort("timestamp", Sort.DESCENDING);
            return realmQuery.findAll();
        }, historyOverviewRecords -> {
            List<HistoryGroup> list = new ArrayList<>();
            for (HistoryOverviewRecord e : historyOverviewRecords) {
                list.add(new HistoryGroup(e));
            }
            return list;
        });
    }

    private void saveGroup(OFEPresentableCapturedGroup group) {
        // Converts one presentable group into the persisted model and saves it as a one-element
        // list.
        OFECapturedGroup client = new OFECapturedGroup(group.title, group.fields, group.type, group.index);
        List<OFECapturedGroup> groups = Collections.singletonList(client);
        realm.saveAll(groups);
    }

    @Override
    public List<EventCategory> getEventList() {
        // An empty cached list counts as unloaded, so an empty table causes a reload on every
        // call.
        if (events != null && events.size() > 0) {
            return events;
        } else {
            return loadEvents();
        }
    }

    @Override
    public List<HistoryGroup> getHistory() {
        // History is read from storage on each call rather than cached.
        return loadHistory(historyEntries);
    }

    @Override
    public List<Integer> getEventIds() {
        // Ids come out in the name-sorted order of getEventList.
        List<Integer> list = new ArrayList<>();
        for (EventCategory e : getEventList()) {
            list.add(e.getKey());
        }
        return list;
    }

    @Override
    public HistoryGroup getHistoryItem(int forEventCount) {
        // Loads history freshly, then returns the first group whose count equals the argument.
        // That group's benefits are set from section key 203 of the event whose key equals the
        // group's rank. Returns null when no count matches.
        for (HistoryGroup e : getHistory()) {
            if (e.getCount() == forEventCount) {
                e.setBenefits(findGroups(e.getRank(), 203));
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean saveEvents(OfeFeatureResponse response) {
        // Clearing the cache before saving makes the next getEventList reload from the newly saved
        // rows instead of returning the old categories.
        events = null;
        realm.deleteAll(OFEEventTypeses.class);
        realm.deleteAll(OFEEventDetail.class);
        realm.deleteAll(OFESelectionGroup.class);
        realm.deleteAll(OFESelectionOption.class);
        // The result of parseAndSave becomes this method's return value.
        return realmLoader.parseAndSave(response.ofeFeatureResponse.ofeEventTypes, OFEEventTypeses::new);
    }

    @Override
    public String getEarliestDate() {
        return earliestDate;
    }

    @Override
    public EventCategory getEvent(int eventType) {
        // Linear search in name-sorted order; null when no key matches.
        for (EventCategory event : getEventList()) {
            if (event.getKey() == eventType) {
                return event;
            }
        }
        return null;
    }

    public List<EventSection> getEventSections(int eventCode) {
        // Null when the event code is unknown.
        EventCategory event = getEvent(eventCode);
        if (event != null) {
            return event.getSections();
        }
        return null;
    }

    @Override
    public List<EventFeature> getEventGroups(int eventindex) {
        // Uses the same fixed section key 203 as getHistoryItem.
        return findGroups(eventindex, 203);
    }

    @Override
    public String getFieldValue(int fieldCode) {
        // Falls back to an empty string when no option matches.
        String ret = "";

        List<EventCategory> eventList = getEventList();

        // Searches section 203 of every category, not one event, and returns the value of the
        // first option whose key equals fieldCode. Null categories are skipped.
        for (EventCategory eventCategory : eventList) {
            if (eventCategory != null) {

                List<EventSection> sections = eventCategory.getSections();
                for (EventSection section : sections) {
                    if (section.getKey() == 203) {
                        List<EventFeature> groups = section.getFeatures();
                        for (EventFeature group : groups) {
                            List<EventOption> fields = group.getOptions();
                            for (EventOption field : fields) {
                                if (field.getKey() == fieldCode) {
                                    return field.getValue();
                                }
                            }
                        }
                    }
                }
            }
        }

        return ret;
    }

    @Override
    public List<EventOption> getFieldsForGroup(int eventCode, int key) {
        List<EventFeature> groups = getEventGroups(eventCode);
        if (groups != null && groups.size() > 0) {
            for (EventFeature group : groups) {
                // Matches on the feature's count, while getFieldsByCode matches on its key. Both
                // return null when the event or the feature is not found.
                if (group.getCount() == key) {
                    return group.getOptions();
                }
            }
        }
        return null;
    }

    @Override
    public List<EventOption> getFieldsByCode(int eventCode, int key) {
        List<EventFeature> groups = getEventGroups(eventCode);
        if (groups != null && groups.size() > 0) {
            for (EventFeature gp : groups) {
                if (gp.getKey() == key) {
                    return gp.getOptions();
                }
            }
        }
        return null;
    }

    @Override
    public EventCategory getEventByName(String name) {
        for (EventCategory event : getEventList()) {
            // Exact, case-sensitive comparison, unlike the case-insensitive sort that orders the
            // list.
            if (event.getName().equals(name)) {
                return event;
            }
        }
        return null;
    }

    @Override
    public void saveCapturedGroups(List<OFEPresentableCapturedGroup> capturedGroups) {
        // Both groups and fields are deleted before saving, so the given list replaces all
        // captured data and an empty list clears it.
        realm.deleteAll(OFECapturedGroup.class);
        realm.deleteAll(OFECapturedField.class);
        for (OFEPresentableCapturedGroup group : capturedGroups) {
            saveGroup(group);
        }
    }

    @Override
    public int getFieldNumericValue(int fieldCode) {
        int ret = 0;

        List<EventCategory> eventList = getEventList();

        for (EventCategory eventCategory : eventList) {
            List<EventSection> sections = eventCategory.getSections();
            for (EventSection section : sections) {
                if (section.getKey() == 203) {
                    List<EventFeature> groups = section.getFeatures();
                    for (EventFeature group : groups) {
                        List<EventOption> fields = group.getOptions();
                        for (EventOption field : fields) {
                            if (field.getKey() == fieldCode) {
                                return field.getNumericValue();
                            }
                        }
                    }
                }
            }
        }

        return ret;
    }

    @Override
    public void setTodayDate(String date) {
        todayDate = date;
    }

    @Override
    public String getTodayDate() {
        return todayDate;
    }

    @Override
    public void setEarliestDate(String dateString) {
        earliestDate = dateString;
    }

    @Override
    public List<OFEPresentableCapturedGroup> getCapturedGroups() {
        // Rebuilds one presentable group from each stored row, in query order.
        return realm.findAll(OFECapturedGroup.class, capturedGroups -> {
            List<OFEPresentableCapturedGroup> result = new ArrayList<>();
            for (OFECapturedGroup group : capturedGroups) {
                result.add(new OFEPresentableCapturedGroup(group.getTitle(), group.getFields(), group.getType(), group.getIndex()));
            }
            return result;
        });
    }

    @Override
    public boolean saveHistory(BenefitListRecord response) {
        // Deletes all four history-related model classes, then stores the new record; the result
        // of the save is returned.
        historyEntries = null;
        realm.deleteAll(BenefitListRecord.class);
        realm.deleteAll(HistoryOverviewRecord.class);
        realm.deleteAll(ActivityPageRecord.class);
        realm.deleteAll(HistoryEventRecord.class);
        return realmLoader.save(response);
    }
}
