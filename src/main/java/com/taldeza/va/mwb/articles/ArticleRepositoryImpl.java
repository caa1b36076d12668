/*
 * Requests an article through the file manager and acts as the response callback for that request,
 * so each response first updates the stored result and content and is then forwarded to the
 * registered ArticleCallback. getResult and setResult share the object lock and content is
 * volatile, so both can be read from a thread other than the one delivering responses. setCallback
 * must run before loadArticle, since the offline branch and every response handler call the
 * callback directly.
 */
package com.taldeza.va.mwb.articles;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileReference;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.requests.ResponseCallback;

public class ArticleRepositoryImpl implements ArticleRepository, ResponseCallback<String> {
    private final FileManager api;
    private final NetworkMonitor scheduler;
    private final EventBus connectivity;
    private final String menuArticleId;
    private RequestResult result = RequestResult.NONE;
    private volatile String content = "";
    private ArticleCallback callback;

    public ArticleRepositoryImpl(FileManager api, EventBus connectivity, NetworkMonitor scheduler, String menuArticleId) {
        this.api = api;
        this.connectivity = connectivity;
        this.menuArticleId = menuArticleId;
        this.scheduler = scheduler;
    }

    @Override
    public boolean hasCachedArticle(String name) {
        return api.isPhotoCached(name);
    }

    @Override
    public void clear() {
        // Only the result is reset here; content keeps the last loaded value, which the
        // presenter's start still reads.
        result = RequestResult.NONE;
    }

    @Override
    public void loadArticle(String articleId) {
        // Offline, nothing is requested and the stored result is left unchanged.
        if (scheduler.isConnected())
            api.fetchArticle(menuArticleId, articleId, this);
        else
            callback.onNoConnection();

    }

    @Override
    public synchronized RequestResult getResult() {
        return result;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setCallback(ArticleCallback callback) {
        this.callback = callback;
    }

    //ResponseCallback start
    @Override
    public void onSuccess(String url) {
        content = url;
        setResult(RequestResult.SUCCESSFUL);
        callback.onLoaded(url);
        // The event is posted only after the callback returns.
        connectivity.post(new FileReference(url));
    }
    @Override
    public void onAuthFailure() {
        setResult(RequestResult.CONNECTION_ERROR);
        callback.onNoConnection();
    }
    @Override
    public void onError(Exception error) {
        setResult(RequestResult.GENERIC_ERROR);
        callback.onFailure();
    }
    @Override
    public void onServerError(String errorMessage, int errorCode) {
        setResult(RequestResult.GENERIC_ERROR);
        callback.onFailure();
    }
    //ResponseCallback end

    private synchronized void setResult(RequestResult result) {
        this.result = result;
    }

}
