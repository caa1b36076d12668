/*
 * Drives the learn-more detail screen: it asks the interactor to load the page chosen through
 * onSelectionChanged and shows the result. The constructor registers the presenter as the
 * interactor's callback, and init(true) shows the spinner, subscribes to LearnMoreDetailEvent and
 * starts the load. A successful load reaches the Ui by two routes: the bus listener calls
 * showDetails with the static content, and showContent posts displayContent to the executor.
 * displayContent hides the spinner and shows the text only while a view is attached. Either error
 * callback logs and hides the spinner, and pause(true) drops the bus subscription.
 */
package com.taldeza.va.snv.learnmore.view;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.snv.learnmore.contract.LearnMoreContract;
import com.taldeza.va.support.AppLog;

public class LearnMoreDetailPresenter<UI extends LearnMoreDetailView.Ui> extends AbstractPresenter<UI> implements LearnMoreDetailView<UI>, LearnMoreContract.ContentCallback {

    private final EventListener<LearnMoreDetailEvent> contentListener = event -> onContentLoaded(event);
    private EventBus eventBus;
    private LearnMoreContract interactor;
    private final Cancellable executor;
    /**
     * Ignores the event object and reads the static content, which the event's constructor wrote
     * just before the event was published.
     */
    private void onContentLoaded(LearnMoreDetailEvent event) {
        view.showDetails(LearnMoreDetailEvent.getContent());
    }

    public LearnMoreDetailPresenter(Cancellable executor, EventBus eventBus, LearnMoreContract interactor) {
        this.executor = executor;
        this.eventBus = eventBus;
        this.interactor = interactor;
        interactor.setView(this);
    }


    private void displayContent(String content) {
        if (hasView()) {
            view.hideLoading();
            view.showDetails(content);
        }
    }

    @Override
    public void onSelectionChanged(String pageName) {
        interactor.setSelection(pageName);
    }

    @Override
    public void init(boolean isFinishing) {
        super.init(isFinishing);
        if (isFinishing) {
            view.showLoading();
            // Subscribing before loadDetails puts the listener in place even if the result arrives
            // before loadContent returns.
            eventBus.subscribe(LearnMoreDetailEvent.class, contentListener);
            resetResult();
            loadDetails();
        }
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void showContent(String content) {
        executor.execute(() -> {
            displayContent(content);
        });
    }

    @Override
    public void showGenericError() {
        AppLog.logDebug("snvLearnMoreDetailImpl", "Generic Error");
        if (hasView()) {
            view.hideLoading();
        }
    }

    public void loadDetails() {
        interactor.loadContent();
    }

    @Override
    public void showError() {
        AppLog.logDebug("snvLearnMoreDetailImpl", "Generic Error");
        if (hasView()) {
            view.hideLoading();
        }
    }


    protected void resetResult() {
        RequestResult result = RequestResult.NONE;
    }

    @Override
    public void attachView(UI ui) {
        view = ui;
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void pause(boolean isStarting) {
        super.pause(isStarting);
        if (isStarting) {
            eventBus.unsubscribe(LearnMoreDetailEvent.class, contentListener);
        }
    }

}
