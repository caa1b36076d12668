/*
 * Fetches one FAQ's details through the remote data source. Each outcome is handed to the
 * main-thread executor before it touches the repository or posts a ContentHelpEvent, so listeners
 * receive events on the main thread. On success the response is saved to the repository and
 * DETAILS_SUCCESS is posted. Every other outcome maps to a failure event type. getHelpItems reads
 * back what the repository holds.
 */
package com.taldeza.va.search;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.remote.HelpRemoteDataSource;
import com.taldeza.va.requests.ResponseCallback;

import java.util.List;

public class HelpSearchServiceImpl implements HelpSearchService {

    private final EventBus eventBus;
    private final HelpRemoteDataSource helpDetailsService;
    private final UserProfileStore tracker;
    private final MainThreadExecutor mainThreadExecutor;
    private final HelpDataSource helpRepository;

    public HelpSearchServiceImpl(EventBus eventBus, HelpRemoteDataSource helpDetailsService,
                                 UserProfileStore tracker, MainThreadExecutor mainThreadExecutor,
                                 HelpDataSource helpRepository) {
        this.eventBus = eventBus;
        this.helpDetailsService = helpDetailsService;
        this.tracker = tracker;
        this.mainThreadExecutor = mainThreadExecutor;
        this.helpRepository = helpRepository;
    }

    @Override
    public void loadDetails(String faqId, String locale) {
        // Outcome mapping: a transport error gives DETAILS_FAILED, a 404 gives DETAILS_NOT_FOUND,
        // any other server status gives DETAILS_FAILED, and an auth failure gives
        // DETAILS_CONNECTION_ERROR.
        helpDetailsService.loadFaqByKey(faqId, locale, new ResponseCallback<FaqResponse>() {
            @Override
            public void onSuccess(FaqResponse content) {
                HelpSearchServiceImpl.this.mainThreadExecutor.execute(() -> onDetailsLoaded(content));
            }

            private void onDetailsLoaded(FaqResponse content) {
                // Saving before posting lets listeners that react to DETAILS_SUCCESS read the new
                // results straight from the repository.
                helpRepository.saveSearchResults(content);
                eventBus.post(new ContentHelpEvent(ContentHelpEvent.EventType.DETAILS_SUCCESS));
            }

            @Override
            public void onError(Exception exception) {
                HelpSearchServiceImpl.this.mainThreadExecutor.execute(this::notifyDetailsFailed);
            }

            @Override
            public void onServerError(String message, int status) {
                if (status == 404) {
                    HelpSearchServiceImpl.this.mainThreadExecutor.execute(this::notifyDetailsNotFound);
                } else {
                    HelpSearchServiceImpl.this.mainThreadExecutor.execute(this::notifyDetailsFailedAlt);
                }
            }

            @Override
            public void onAuthFailure() {
                HelpSearchServiceImpl.this.mainThreadExecutor.execute(this::notifyConnectionError);
            }

            private void notifyDetailsFailedAlt() {
                eventBus.post(new ContentHelpEvent(ContentHelpEvent.EventType.DETAILS_FAILED));
            }

            private void notifyConnectionError() {
                eventBus.post(new ContentHelpEvent(ContentHelpEvent.EventType.DETAILS_CONNECTION_ERROR));
            }

            private void notifyDetailsFailed() {
                eventBus.post(new ContentHelpEvent(ContentHelpEvent.EventType.DETAILS_FAILED));
            }

            private void notifyDetailsNotFound() {
                eventBus.post(new ContentHelpEvent(ContentHelpEvent.EventType.DETAILS_NOT_FOUND));
            }
        });
    }

    @Override
    public List<FaqItem> getHelpItems(int selectedIndex) {
        // Passes selectedIndex unchanged to the repository's limited search-results query.
        return helpRepository.getSearchResultsWithLimit(selectedIndex);
    }
}
