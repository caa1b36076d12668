/*
 * Serves help FAQs from the local data source and fetches fresh ones from the remote source,
 * acting as the response callback itself. Every outcome is announced on the event bus as a
 * HelpEvent. On success the response is saved locally first, so listeners that then read the local
 * store see the new FAQs. Failures carry CONNECTION_ERROR or GENERIC_ERROR. lastEvent holds the
 * most recently built event.
 */
package com.taldeza.va.help.interactor;

import android.os.Handler;
import android.os.Looper;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.help.HelpEvent;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.model.FaqResponse;
import com.taldeza.va.help.remote.HelpRemoteDataSource;
import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.requests.ResponseCallback;

import java.util.List;

public class HelpInteractorImpl implements HelpInteractor, ResponseCallback<FaqResponse> {
    private final EventBus eventBus;
    private final NetworkMonitor connectivityChecker;
    private HelpRemoteDataSource remoteDataSource;
    private HelpDataSource localDataSource;

    public HelpInteractorImpl(HelpRemoteDataSource remoteDataSource,
                              EventBus eventBus,
                              NetworkMonitor connectivityChecker, HelpDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.eventBus = eventBus;
        this.connectivityChecker = connectivityChecker;
        this.localDataSource = localDataSource;
    }

    @Override
    public List<FaqItem> getHelpItems(int limit) {
        return localDataSource.getFaqsWithLimit(limit);
    }

    @Override
    public List<FaqItem> getAllHelpItems() {
        return localDataSource.getAllFaqs();
    }

    @Override
    public boolean requestFaqsByTag(String tag) {
        // Without a connection no request is made and a connection error is posted. It is posted
        // from the main looper's queue, after the caller's loading indicator is shown, as a reply
        // would be. The method returns true either way.
        if (connectivityChecker.isConnected()) {
            // The tag goes to loadFaqsByTag with this object as the callback, so one of the four
            // callback methods below reports the result later.
            remoteDataSource.loadFaqsByTag(tag, this);
        } else {
            lastEvent = new HelpEvent(HelpRequestResult.CONNECTION_ERROR, HelpEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS);
            // The event is copied into a final local because the lambda needs an effectively final
            // value, and lastEvent can be reassigned before the post runs.
            final HelpEvent event = this.lastEvent;
            new Handler(Looper.getMainLooper()).post(() -> eventBus.post(event));
        }
        return true;
    }

    @Override
    public void onSuccess(FaqResponse response) {
        // Saving before posting matters, because HelpPresenter reacts to the success event by
        // reading the local store.
        localDataSource.saveFaqs(response);
        lastEvent = new HelpEvent(response, HelpRequestResult.SUCCESSFUL, HelpEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS);
        eventBus.post(this.lastEvent);
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure is reported as a connection error, not as a generic one.
        lastEvent = new HelpEvent(HelpRequestResult.CONNECTION_ERROR, HelpEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS);
        eventBus.post(this.lastEvent);
    }

    @Override
    public void onError(Exception exception) {
        lastEvent = new HelpEvent(HelpRequestResult.GENERIC_ERROR, HelpEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS);
        eventBus.post(this.lastEvent);
    }

    @Override
    public void onServerError(String body, int code) {
        // The body and status code are not passed on, so to listeners every server error looks the
        // same as onError.
        lastEvent = new HelpEvent(HelpRequestResult.GENERIC_ERROR, HelpEvent.Event.REQUEST_MEMBERSHIP_PASS_STATUS);
        eventBus.post(this.lastEvent);

    }

    private HelpEvent lastEvent;
}
