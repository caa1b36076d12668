/*
 * Implements the landing model for one fixed article key. loadArticle checks connectivity first,
 * then either reports no connection at once or asks the file manager to fetch the article with
 * this object as callback. Each callback records a result and passes it on to the listener. On
 * success it also keeps the text and posts it on the event bus. setListener must be called before
 * loadArticle or any callback, since listener is used without a null check.
 */
package com.taldeza.va.policycashback.landing;

import com.taldeza.va.api.FileReference;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.requests.ResponseCallback;

/**
 * Fetches the article through FileManager and acts as the response callback for that request
 * itself.
 */
public class PolicyCashbackLandingModelImpl implements PolicyCashbackLandingModel, ResponseCallback<String> {
    private PolicyCashbackLandingModel.ModelListener listener;
    /**
     * Starts as NONE and holds the outcome of the latest callback until resetResult.
     */
    private RequestResult result = RequestResult.NONE;
    /**
     * Starts empty, so getContent returns "" before any successful load; volatile makes each write
     * visible to other threads.
     */
    private volatile String content = "";
    private final FileManager api;
    private final EventBus eventBus;
    private final String articleKey;
    private final NetworkMonitor networkMonitor;

    public PolicyCashbackLandingModelImpl(FileManager api, EventBus eventBus, NetworkMonitor networkMonitor, String articleKey) {
        this.api = api;
        this.eventBus = eventBus;
        this.articleKey = articleKey;
        this.networkMonitor = networkMonitor;
    }

    private synchronized void setResult(RequestResult result) {
        this.result = result;
    }

    @Override
    public boolean isCached(String articleId) {
        return api.isPhotoCached(articleId);
    }

    @Override
    public void resetResult() {
        result = RequestResult.NONE;
    }

    @Override
    public void loadArticle(String articleId) {
        if (networkMonitor.isConnected()) {
            api.fetchArticle(articleKey,articleId, this);
        } else {
            // When offline, the listener is told at once on the caller's thread, and result is
            // left unchanged.
            listener.onNoConnection();
        }
    }

    @Override
    public RequestResult getResult() {
        return result;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setListener(PolicyCashbackLandingModel.ModelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String content) {
        this.content = content;
        setResult(RequestResult.SUCCESSFUL);
        listener.onContentLoaded(content);
        // The event is posted only after the listener has been told.
        eventBus.post(new FileReference(content));
    }

    @Override
    public void onAuthFailure() {
        // An auth failure is reported as a connection error, both in the stored result and to the
        // listener.
        setResult(RequestResult.CONNECTION_ERROR);
        listener.onNoConnection();
    }

    @Override
    public void onError(Exception exception) {
        setResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }

    @Override
    public void onServerError(String errorMessage, int statusCode) {
        // A server error is handled exactly like any other exception: the result is GENERIC_ERROR
        // and the listener gets onGenericError.
        setResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }
}
