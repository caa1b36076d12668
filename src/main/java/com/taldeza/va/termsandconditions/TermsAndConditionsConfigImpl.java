/*
 * Fetches one content article, the urlTitle of contentGroup, through FileManager and acts as its
 * own callback for the answer. Each fetch sets pending, and any answer clears it; a success keeps
 * the text, posts a SUCCESSFUL ProfileDataSource and hands the text to the listener, while
 * failures post only the mapped result. acceptTerms answers from the text kept by the last
 * successful fetch.
 */
package com.taldeza.va.termsandconditions;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.requests.ResponseCallback;

/**
 * Loads a terms document from the content service: the article urlTitle of the group
 * contentGroup. The outcome is posted as a ProfileDataSource event and the text goes to the
 * listener.
 */
public class TermsAndConditionsConfigImpl implements TermsAndConditionsInteractor, ResponseCallback<String> {
    private final FileManager fileManager;
    private final EventBus eventBus;
    private final String urlTitle;
    private final String contentGroup;
    private Listener listener;
    private String terms;
    private String message = "";
    /**
     * True from the start of a fetch until its callback runs, whatever the outcome.
     */
    private boolean pending;

    public TermsAndConditionsConfigImpl(FileManager fileManager, EventBus eventBus, String urlTitle, String contentGroup) {
        this.fileManager = fileManager;
        this.eventBus = eventBus;
        this.urlTitle = urlTitle;
        this.contentGroup = contentGroup;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void loadTerms() {
        fetchTerms(urlTitle);
    }

    @Override
    public void fetchTerms() {
        fetchTerms(urlTitle);
    }

    /**
     * Uses the given title in place of urlTitle, so the kept terms can come from a different
     * article of the same group.
     */
    @Override
    public void fetchTerms(String title) {
        pending = true;
        fileManager.fetchArticle(contentGroup, title, this);
    }

    @Override
    public boolean isPending() {
        return pending;
    }

    @Override
    public String getTerms() {
        return terms;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }

    @Override
    public boolean hasAcceptedTerms() {
        // Always false: nothing in this class records an acceptance.
        return false;
    }

    @Override
    public void acceptTerms(Callback callback) {
        // Before any successful fetch the terms are null and the callback hears onNotAccepted;
        // after one, onSuccess receives the kept text.
        if (terms == null) {
            callback.onNotAccepted();
        } else {
            callback.onSuccess(terms);
        }
    }

    @Override
    public void onSuccess(String content) {
        pending = false;
        terms = content;
        // The message mirrors the content, so getErrorMessage returns the last text handed to the
        // listener, and stays empty until the first success.
        message = content;
        eventBus.post(new ProfileDataSource(RequestResult.SUCCESSFUL));
        // The event is posted first, then the listener (if one is set) receives the text to show.
        if (listener != null) listener.onShowError(content);
    }

    /**
     * A failure leaves terms and message as they were, so text from an earlier success stays
     * available.
     */
    private void fail(RequestResult result) {
        pending = false;
        eventBus.post(new ProfileDataSource(result));
    }

    @Override
    public void onError(Exception e) {
        fail(RequestResult.GENERIC_ERROR);
    }

    @Override
    public void onAuthFailure() {
        fail(RequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onServerError(String errorMessage, int statusCode) {
        fail(RequestResult.GENERIC_ERROR);
    }
}
