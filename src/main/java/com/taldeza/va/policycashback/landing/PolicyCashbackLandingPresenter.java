/*
 * Drives the landing screen. loadContent marks the presenter active, starts a fresh fetch through
 * refresh, and then puts the view into its loading state or shows what the model already holds.
 * Model callbacks arrive through the ModelListener methods and, only while active, are handed to
 * the scheduler, which later tells the view to hide loading and show content or an error. pause
 * clears active and cancels the scheduler so pending updates stop. attachView and setArticleId
 * must come before loadContent.
 */
package com.taldeza.va.policycashback.landing;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.support.AppLog;

public class PolicyCashbackLandingPresenter implements PolicyCashbackLandingView, PolicyCashbackLandingModel.ModelListener {
    private final Cancellable scheduler;
    protected PolicyCashbackLandingView.ViewListener view;
    /**
     * True once an error has been shown since the last refresh; loadContent checks it so a stored
     * error is reported only once.
     */
    protected boolean loadAttempted;
    protected boolean active;
    private String articleId;
    private PolicyCashbackLandingModel model;

    public PolicyCashbackLandingPresenter(Cancellable scheduler, PolicyCashbackLandingModel model) {
        this.scheduler = scheduler;
        this.model = model;
        this.model.setListener(this);
    }

    private void notifyConnectionError() {
        loadAttempted = true;
        view.hideLoading();
        view.showConnectionError();
    }

    private void notifyError() {
        loadAttempted = true;
        view.hideLoading();
        view.showError();
    }

    /**
     * Unlike the error paths, this leaves loadAttempted untouched.
     */
    private void notifyContent(String content) {
        view.hideLoading();
        view.showContent(content);
    }

    @Override
    public void refresh() {
        // Clears the flag and the stored result before fetching, so an earlier failure cannot be
        // shown again for this new attempt.
        loadAttempted = false;
        model.resetResult();
        AppLog.logError("getmenuArticleId()", getArticleId());
        model.loadArticle(getArticleId());
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    public void onNoConnection() {
        if (active) {
            // Dropped entirely when inactive; otherwise the view update runs through the
            // scheduler, which pause can cancel.
            scheduler.schedule(this::notifyConnectionError);
        }
    }

    protected void showLoadingState() {
        view.showLoading();
    }

    protected boolean hasCachedArticle() {
        return model.isCached(getArticleId());
    }

    @Override
    public void attachView(PolicyCashbackLandingView.ViewListener view) {
        this.view = view;
    }

    @Override
    public void onGenericError() {
        if (active) {
            scheduler.schedule(this::notifyError);
        }
    }

    @Override
    public void onContentLoaded(String content) {
        if (active) {
            scheduler.schedule(() -> notifyContent(content));
        }
    }

    @Override
    public void onStart(boolean firstStart) {

    }

    @Override
    public void loadContent() {
        active = true;
        // refresh may call back at once. For example, when offline, loadArticle calls
        // onNoConnection, which schedules the connection error while the result stays NONE, so the
        // checks below add nothing further.
        refresh();

        // The cached branch only shows the spinner; the content itself arrives later through
        // onContentLoaded.
        if (hasCachedArticle())
            showCachedArticle();
        else {
            showLoadingState();
            String content = model.getContent();
            if (StringUtils.isEmpty(content)) {
                // Report a failed earlier load only once until the next refresh
                if (!loadAttempted) {
                    loadAttempted = true;
                    if (model.getResult() == RequestResult.GENERIC_ERROR)
                        view.showError();
                    else if (model.getResult() == RequestResult.CONNECTION_ERROR) {
                        view.showConnectionError();
                    }
                }
            } else {
                view.showContent(content);
            }
        }
    }

    protected void showCachedArticle() {
        view.showLoading();
    }

    @Override
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void pause(boolean retainCache) {
        // Cancelling the scheduler drops updates already queued, and the cleared flag stops new
        // ones from being scheduled.
        active = false;
        scheduler.cancel();
    }

    @Override
    public void stop() {

    }
}
