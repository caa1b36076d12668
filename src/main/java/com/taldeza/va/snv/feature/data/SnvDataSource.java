/*
 * Thin wrapper over the history endpoint: getHistory only builds the Retrofit call and leaves the
 * caller to execute or enqueue it.
 */
package com.taldeza.va.snv.feature.data;

import com.taldeza.va.snv.common.data.ScreeningAndVaccinations;

import retrofit2.Call;

/**
 * Where the screenings-and-vaccinations history is asked for.
 */
public class SnvDataSource {
    private final ScreeningAndVaccinations api;

    public SnvDataSource(ScreeningAndVaccinations api) {
        this.api = api;
    }

    public Call<ScreeningAndVaccinations.EventsResponse> getHistory(String authorization, long tenantId, long partyId) {
        return api.getEventsByParty(authorization, tenantId, partyId);
    }
}
