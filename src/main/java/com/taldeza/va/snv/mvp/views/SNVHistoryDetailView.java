package com.taldeza.va.snv.mvp.views;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.persistence.models.screenings.ScreeningVaccinationEventByParty;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinations;
import com.taldeza.va.snv.history.views.details.HistorySection;
import com.taldeza.va.snv.model.HistoryEntry;
import com.taldeza.va.snv.model.SNVHistoryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored screenings-and-vaccinations history. A submission is the events sent on one day
 * (dateLogged); the list shows the submissions, the detail one submission's events by category
 * and its proof.
 */
public class SNVHistoryDetailView {
    private final DataStore dataStore;

    public SNVHistoryDetailView(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /** Replaces the stored history with the fetched events. */
    public void saveEvents(List<ScreeningAndVaccinations.Event> events) {
        List<ScreeningVaccinationEventByParty> records = new ArrayList<>();
        if (events != null) {
            for (ScreeningAndVaccinations.Event e : events) {
                String proofs = e.proofReferences == null ? "" : String.join(",", e.proofReferences);
                records.add(new ScreeningVaccinationEventByParty(e.eventTypeKey, e.typeName, e.categoryName, e.eventDateTime, e.dateLogged, proofs));
            }
        }
        dataStore.replace(ScreeningVaccinationEventByParty.class, records);
    }

    private List<ScreeningVaccinationEventByParty> getEvents() {
        return dataStore.findAll(ScreeningVaccinationEventByParty.class, ArrayList::new);
    }

    /** One item per day events were sent, newest first. */
    public List<SNVHistoryItem> getSubmissions() {
        List<String> days = new ArrayList<>();
        for (ScreeningVaccinationEventByParty event : getEvents()) {
            if (!days.contains(event.getDateLogged())) days.add(event.getDateLogged());
        }
        days.sort((a, b) -> b.compareTo(a));
        List<SNVHistoryItem> items = new ArrayList<>();
        for (String day : days) items.add(new SNVHistoryItem(day, day));
        return items;
    }

    /** The events sent that day, grouped by category in the order first met. */
    public List<HistorySection> getSections(String dateLogged) {
        Map<String, List<HistoryEntry>> groups = new LinkedHashMap<>();
        for (ScreeningVaccinationEventByParty event : getEvents()) {
            if (!event.getDateLogged().equals(dateLogged)) continue;
            groups.computeIfAbsent(event.getCategoryName(), k -> new ArrayList<>()).add(new HistoryEntry(event.getTypeName(), event.getEventDateTime()));
        }
        List<HistorySection> sections = new ArrayList<>();
        for (Map.Entry<String, List<HistoryEntry>> group : groups.entrySet()) sections.add(new HistorySection(group.getKey(), group.getValue()));
        return sections;
    }

    /** The proof upload references of the events sent that day, each once. */
    public List<String> getProofReferences(String dateLogged) {
        List<String> references = new ArrayList<>();
        for (ScreeningVaccinationEventByParty event : getEvents()) {
            if (!event.getDateLogged().equals(dateLogged) || event.getProofReferences().isEmpty()) continue;
            for (String reference : Arrays.asList(event.getProofReferences().split(","))) {
                if (!references.contains(reference)) references.add(reference);
            }
        }
        return references;
    }
}
