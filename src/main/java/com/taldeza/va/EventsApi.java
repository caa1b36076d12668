package com.taldeza.va;

import com.taldeza.va.eventsfeed.data.remote.response.EventsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The member's logged events between two days (yyyy-MM-dd, both included), for the events feed.
 */
public interface EventsApi {
    @GET("vitality-manage-events-service-v1/1.0/svc/{tenantId}/getEventsByParty/{partyId}")
    Call<EventsResponse> getEvents(@Path("tenantId") long tenantId, @Path("partyId") long partyId,
                                   @Query("effectiveFrom") String effectiveFrom, @Query("effectiveTo") String effectiveTo,
                                   @Header("Authorization") String bearer);
}
