/*
 * Declares the storage contract for the event-type catalogue, captured groups, points history and
 * the agreement-period date range. Callers replace stored data with saveEvents, saveHistory or
 * saveCapturedGroups, then read it back through lookups keyed by integer codes or by name. The two
 * date setters hold values that the matching getters later return.
 */
package com.taldeza.va.ofe.domain;

import com.taldeza.va.ofe.history.events.BenefitListRecord;
import com.taldeza.va.ofe.history.summary.HistoryGroup;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.pointsevents.api.OfeFeatureResponse;
import com.taldeza.va.data.eventtype.EventCategory;
import com.taldeza.va.data.eventtype.EventFeature;
import com.taldeza.va.data.eventtype.EventOption;

import java.util.List;

public interface OFEDataStore {
    EventCategory getEvent(int eventType);

    List<EventFeature> getEventGroups(int eventindex);

    EventCategory getEventByName(String name);

    String getFieldValue(int fieldCode);

    List<EventOption> getFieldsForGroup(int eventCode, int key);

    List<EventOption> getFieldsByCode(int eventCode, int key);

    void saveCapturedGroups(List<OFEPresentableCapturedGroup> capturedGroups);

    /**
     * Returns whether the response was stored; OFEServiceImpl posts SUCCESSFUL or FAILED based on
     * this result.
     */
    boolean saveEvents(OfeFeatureResponse response);

    List<EventCategory> getEventList();

    List<HistoryGroup> getHistory();

    HistoryGroup getHistoryItem(int forEventCount);

    List<Integer> getEventIds();

    /**
     * Returns whether the history was stored; OFEServiceImpl posts the history event's SUCCESSFUL
     * or FAILED status from it.
     */
    boolean saveHistory(BenefitListRecord response);

    List<OFEPresentableCapturedGroup> getCapturedGroups();

    void setEarliestDate(String dateString);

    String getEarliestDate();

    void setTodayDate(String dateString);

    String getTodayDate();

    int getFieldNumericValue(int fieldCode);
}
