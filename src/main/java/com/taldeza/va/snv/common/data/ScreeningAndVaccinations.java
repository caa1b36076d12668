/*
 * Retrofit description of the single history call: a GET by tenant and party that returns the
 * party's screening and vaccination events.
 */
package com.taldeza.va.snv.common.data;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The member's reported screenings and vaccinations (the history).
 */
public interface ScreeningAndVaccinations {

    /**
     * The tenant and party ids are path segments, and the caller passes in the bearer header.
     */
    @GET("vitality-manage-events-service-1/1.0/svc/{tenantId}/getScreeningVaccinationEventByParty/{partyId}")
    Call<EventsResponse> getEventsByParty(@Header("Authorization") String authorization,
                                          @Path("tenantId") long tenantId,
                                          @Path("partyId") long partyId);

    class EventsResponse {
        public List<Event> eventByParty;
    }

    class Event {
        public int eventTypeKey;
        public String typeName;
        public String categoryName;
        /**
         * Dates are kept as the strings the service sends; nothing here parses them.
         */
        public String eventDateTime;
        public String dateLogged;
        /** The upload references of the event's proof. */
        public List<String> proofReferences;
    }
}
