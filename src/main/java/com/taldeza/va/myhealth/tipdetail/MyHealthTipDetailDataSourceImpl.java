/*
 * Fetches tip text through FileManager and keeps the last text and RequestResult so a screen can
 * read them later, while also reporting each outcome to the listener. A connectivity check comes
 * first; the response callbacks map success to SUCCESSFUL, auth failure to CONNECTION_ERROR and
 * any error to GENERIC_ERROR. setListener must be called before fetchTip, because every outcome
 * calls the listener without a null check.
 */
package com.taldeza.va.myhealth.tipdetail;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.api.FileReference;
import com.taldeza.va.requests.ResponseCallback;

public class MyHealthTipDetailDataSourceImpl implements MyHealthTipDetailDataSource, ResponseCallback<String> {
    private final FileManager fileManager;
    private final EventBus eventBus;
    private MyHealthTipDetailDataSource.Listener listener;
    private volatile String tip = "";
    private RequestResult result = RequestResult.NONE;
    /**
     * Fixed at construction and sent with every fetch, alongside the key passed to fetchTip.
     */
    private String tipId;
    private final NetworkMonitor connectivity;

    public MyHealthTipDetailDataSourceImpl(FileManager fileManager, EventBus eventBus, NetworkMonitor connectivity, String tipId) {
        this.fileManager = fileManager;
        this.eventBus = eventBus;
        this.tipId = tipId;
        this.connectivity = connectivity;
    }

    private synchronized void setResult(RequestResult result) {
        this.result = result;
    }

    @Override
    public boolean isCached(String tipDetailIdentifier) {
        // Cache state comes from FileManager's photo cache lookup for the same key.
        return fileManager.isPhotoCached(tipDetailIdentifier);
    }

    @Override
    public void clearResult() {
        result = RequestResult.NONE;
    }

    @Override
    public void fetchTip(String tip) {
        // When offline, no request is made and result is set to a connection error. The listener
        // is told at once.
        if (!connectivity.isConnected()) {
            setResult(RequestResult.CONNECTION_ERROR);
            listener.onNoConnection();
            return;
        }
        fileManager.fetchArticle(tipId, tip, this);
    }

    @Override
    public synchronized RequestResult getResult() {
        return result;
    }

    @Override
    public String getTip() {
        return tip;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        // Text and result are stored before the listener runs, so a listener reading getTip or
        // getResult sees the new values; the event is posted last.
        tip = result;
        setResult(RequestResult.SUCCESSFUL);
        listener.onSuccess(result);
        eventBus.post(new FileReference(result));
    }

    @Override
    public void onAuthFailure() {
        // An auth failure is reported the same way as being offline.
        setResult(RequestResult.CONNECTION_ERROR);
        listener.onNoConnection();
    }

    @Override
    public void onError(Exception e) {
        setResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }

    @Override
    public void onServerError(String s, int i) {
        setResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }
}
