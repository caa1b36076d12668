/*
 * Declares what the feature's screens use. Synchronous lookups run over stored event types and
 * history. The calls syncEvents, fetchHistory, fetchAgreementPeriod and submitFitnessEvent return
 * nothing; in OFEServiceImpl their outcomes are posted to the event bus instead.
 */
package com.taldeza.va.ofe.domain;

import com.taldeza.va.ofe.history.summary.HistoryGroup;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.data.eventtype.EventCategory;
import com.taldeza.va.data.eventtype.EventFeature;
import com.taldeza.va.data.eventtype.EventOption;

import java.util.List;

public interface OFEService {

    EventCategory getEvent(int eventType);

    List<EventFeature> getEventGroups(int eventindex);

    String getFieldValue(int fieldCode);

    List<EventOption> getFieldsForGroup(int eventCode, int key);

    List<EventOption> getFieldsByCode(int eventCode, int key);

    void saveCapturedGroups(List<OFEPresentableCapturedGroup> capturedGroups);

    void submitFitnessEvent(long typeKey, List<OFEPresentableCapturedField> fields, List<OFEPresentableProof> proofs);

    void syncEvents();

    List<HistoryGroup> getHistory();

    EventCategory getEventByName(String name);

    List<EventCategory> getEventList();

    HistoryGroup getHistoryItem(int forEventCount);

    void clearCapturedProofs();

    void fetchHistory();

    boolean canUpload();

    void fetchAgreementPeriod();
}
