package com.taldeza.va.eventsfeed.presentation;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.eventsfeed.EventsFeedHelper;
import com.taldeza.va.eventsfeed.EventsFeedRepository;
import com.taldeza.va.eventsfeed.data.remote.EventsFeedLoader;
import com.taldeza.va.eventsfeed.data.remote.response.EventsResponse;
import com.taldeza.va.requests.ResponseCallback;

/**
 * Loads the member's events into the repository and reports the outcome on the event bus: an
 * EventsFeedHelper once the stored events changed, a RequestFailedEvent otherwise.
 */
public class EventsFeedPresenter implements ResponseCallback<EventsResponse> {
    private final EventsFeedRepository repository;
    private final EventsFeedLoader loader;
    private final EventBus eventBus;
    private final UserProfileStore userProfileStore;
    private final BearerAuthorization bearerAuthorization;

    public EventsFeedPresenter(EventsFeedRepository repository, EventsFeedLoader loader, EventBus eventBus, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        this.repository = repository;
        this.loader = loader;
        this.eventBus = eventBus;
        this.userProfileStore = userProfileStore;
        this.bearerAuthorization = bearerAuthorization;
    }

    public boolean isRequestInProgress() {
        return loader.isRequestInProgress();
    }

    public boolean hasEvents() {
        return repository.hasStoredEvents();
    }

    /**
     * Loads the events of the days from the first month's start to the last month's end; ignored
     * while a load is in flight.
     */
    public void load(DateTime firstMonth, DateTime lastMonth) {
        if (isRequestInProgress()) {
            return;
        }
        loader.load(userProfileStore.getTenantId(), userProfileStore.getCurrentPartyId(),
                firstMonth.startOfMonth().getDateTime().toLocalDate().toString(),
                lastMonth.endOfMonth().getDateTime().toLocalDate().toString(),
                bearerAuthorization.getBearerHeader(), this);
    }

    @Override
    public void onSuccess(EventsResponse response) {
        // Saved before posting, so listeners that read the repository see the new events.
        repository.saveEvents(response);
        eventBus.post(new EventsFeedHelper());
    }

    @Override
    public void onAuthFailure() {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.CONNECTION_ERROR));
    }

    @Override
    public void onError(Exception e) {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.GENERIC_ERROR));
    }

    @Override
    public void onServerError(String message, int errorCode) {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.GENERIC_ERROR));
    }
}
