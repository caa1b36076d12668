/*
 * Fetches article text for a stored key and the selected page through FileManager, and routes the
 * answer. The presenter sets the view and the selection first, then calls loadContent, and
 * FileManager reports back through the ResponseCallback methods. On success the text is published
 * on the event bus as a LearnMoreDetailEvent and also handed to the view. An auth failure maps to
 * showGenericError, while errors and server errors map to showError.
 */
package com.taldeza.va.snv.learnmore.contract;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.snv.learnmore.view.LearnMoreDetailEvent;

public class LearnMoreInteractor implements LearnMoreContract, ResponseCallback<String> {
    private final FileManager service;
    private String selection;
    private EventBus eventBus;
    private LearnMoreContract.ContentCallback view;
    private String key;

    public LearnMoreInteractor(FileManager service, EventBus eventBus, String key) {
        this.service = service;
        this.key = key;
        this.eventBus = eventBus;
    }

    @Override
    public void setView(ContentCallback view) {
        this.view = view;
    }

    @Override
    public void loadContent() {
        // The interactor itself is the callback, so view must be set before this call, and
        // selection is null unless setSelection ran first.
        service.fetchArticle(key,selection, this);
    }

    @Override
    public void onSuccess(String content) {
        setRequestResult(RequestResult.SUCCESSFUL);
        eventBus.publish(new LearnMoreDetailEvent(content));
        view.showContent(content);
    }

    @Override
    public void setSelection(String selection) {
        this.selection = selection;
    }

    protected synchronized void setRequestResult(RequestResult requestResult) {
    }

    @Override
    public void onAuthFailure() {
        setRequestResult(RequestResult.GENERIC_ERROR);
        view.showGenericError();
    }

    @Override
    public void onError(Exception exception) {
        setRequestResult(RequestResult.GENERIC_ERROR);
        view.showError();
    }

    @Override
    public void onServerError(String message, int code) {
        setRequestResult(RequestResult.GENERIC_ERROR);
        view.showError();
    }
}
