/*
 * Fetches an article through FileManager, using this object as the response callback, and maps
 * each response to a listener call. Before fetching it checks connectivity and reports a
 * connection error at once if the device is offline. On success it publishes a
 * LearnMoreContentHolder on the event bus and then passes the HTML to the listener. setListener
 * must be called before loadContent, because every path calls the listener.
 */
package com.taldeza.va.mwb.learnmore.loader;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.mwb.learnmore.content.LearnMoreContentHolder;
import com.taldeza.va.requests.ResponseCallback;

public class LearnMoreLoaderImpl implements LearnMoreLoader, ResponseCallback<String> {

    private final FileManager contentService;
    private final NetworkMonitor connectivity;
    private EventBus eventBus;
    private LearnMoreListener listener;
    private String contentCode;

    public LearnMoreLoaderImpl(FileManager contentService, EventBus eventBus, NetworkMonitor connectivity, String contentCode) {
        RequestResult result = RequestResult.NONE;
        this.contentService = contentService;
        this.contentCode = contentCode;
        this.connectivity = connectivity;
        this.eventBus = eventBus;
    }

    private synchronized void updateResult(RequestResult other) {
    }

    @Override
    public void loadContent(String articleCode) {
        // When offline, the connection error is reported synchronously and no request is made.
        if (!connectivity.isConnected()) {
            this.listener.onConnectionError();
        } else {
            // Combines the contentCode fixed at construction with the articleCode argument.
            // Responses come back to the ResponseCallback methods below.
            this.contentService.fetchArticle(contentCode, articleCode, this);
        }
    }

    @Override
    public void setListener(LearnMoreListener learnMorePresenter) {
        listener = learnMorePresenter;
    }

    @Override
    public void onSuccess(String string) {
        updateResult(RequestResult.SUCCESSFUL);
        // The holder is published before the direct callback, so bus subscribers see the content
        // first.
        eventBus.publish(new LearnMoreContentHolder(string));
        listener.onContentLoaded(string);
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure is reported to the listener as a connection error, not a
        // generic one.
        updateResult(RequestResult.GENERIC_ERROR);
        listener.onConnectionError();
    }

    @Override
    public void onError(Exception error) {
        updateResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }

    @Override
    public void onServerError(String message, int statusCode) {
        // The server message and status code are not forwarded; the listener only learns that a
        // generic error occurred.
        updateResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }
}
