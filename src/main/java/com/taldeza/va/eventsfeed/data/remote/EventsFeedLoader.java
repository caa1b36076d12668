/*
 * Builds the EventsApi client once from the ServiceGenerator, then hands each getEvents call, with
 * the caller's callback, to the RequestExecutor to run.
 */
package com.taldeza.va.eventsfeed.data.remote;

import com.taldeza.va.EventsApi;
import com.taldeza.va.eventsfeed.data.remote.response.EventsResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

/**
 * Requests the member's events through EventsApi. Only the latest call is kept, so
 * isRequestInProgress follows the newest request.
 */
public class EventsFeedLoader {
    private final RequestExecutor requestExecutor;
    private final EventsApi eventsApi;
    private Call<EventsResponse> call;

    public EventsFeedLoader(RequestExecutor requestExecutor, ServiceGenerator serviceGenerator) {
        this.requestExecutor = requestExecutor;
        this.eventsApi = serviceGenerator.create(EventsApi.class);
    }

    /**
     * EventsFeedPresenter passes both dates as LocalDate.toString strings (yyyy-MM-dd); they go to
     * the service unchanged.
     */
    public void load(long tenantId, long partyId, String effectiveFrom, String effectiveTo, String bearer, ResponseCallback<EventsResponse> callback) {
        call = eventsApi.getEvents(tenantId, partyId, effectiveFrom, effectiveTo, bearer);
        requestExecutor.enqueue(call, callback);
    }

    public boolean isRequestInProgress() {
        // Asks the executor whether a request with this call's request string is active; the
        // result is false before the first load.
        return call != null && requestExecutor.isActive(call.request().toString());
    }
}
