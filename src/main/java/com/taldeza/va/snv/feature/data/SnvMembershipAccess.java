/*
 * Requests the member's screenings-and-vaccinations events for the current policy and party, and
 * acts as the callback for its own request. fetchHistory enqueues the request with the bearer
 * header; a successful answer replaces what the store holds. Every outcome (success, error, auth
 * failure or server error) posts ScreenFetchComplete, so listeners then read the store. A failed
 * fetch leaves the store as it was, so readers see the history saved last.
 */
package com.taldeza.va.snv.feature.data;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinations;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinationsHistoryRepository;
import com.taldeza.va.snv.data.events.ScreenFetchComplete;
import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;

/**
 * Fetches the member's screenings-and-vaccinations history and stores it; ScreenFetchComplete is
 * posted after every answer, so listeners show what is stored, fresh or not.
 */
public class SnvMembershipAccess implements ScreeningAndVaccinationsHistoryRepository, ResponseCallback<ScreeningAndVaccinations.EventsResponse> {
    private final BearerAuthorization session;
    private final EventBus bus;
    private final RequestExecutor executor;
    private final SNVHistoryDetailView store;
    private final SnvDataSource source;
    private final UserProfileStore profile;

    public SnvMembershipAccess(BearerAuthorization session, EventBus bus, RequestExecutor executor, SNVHistoryDetailView store,
                               SnvDataSource source, UserProfileStore profile, ItemListProvider items) {
        this.session = session;
        this.bus = bus;
        this.executor = executor;
        this.store = store;
        this.source = source;
        this.profile = profile;
    }

    @Override
    public void fetchHistory() {
        // Passing this as the callback routes the answer to the methods below. The policy and
        // party ids are read on each call, not at construction, so a party change takes effect on
        // the next fetch.
        executor.enqueue(source.getHistory(session.getBearerHeader(), profile.getPolicyId(), profile.getCurrentPartyId()), this);
    }

    @Override
    public void onSuccess(ScreeningAndVaccinations.EventsResponse result) {
        // Saving must come before posting, because listeners read the store when they get the
        // event. In the reverse order they would show the old history.
        store.saveEvents(result.eventByParty);
        bus.post(new ScreenFetchComplete());
    }

    @Override
    public void onError(Exception e) {
        bus.post(new ScreenFetchComplete());
    }

    @Override
    public void onAuthFailure() {
        bus.post(new ScreenFetchComplete());
    }

    @Override
    public void onServerError(String message, int errorCode) {
        bus.post(new ScreenFetchComplete());
    }
}
