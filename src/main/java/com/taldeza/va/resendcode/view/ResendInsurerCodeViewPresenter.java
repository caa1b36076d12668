/*
 * Relays the interactor's success and result events from the event bus to the screen, always
 * posting them through the UI executor. start registers both listeners and restores state from the
 * interactor: loading, an unseen error, or success. pause unregisters the listeners and cancels
 * the executor, so start and pause must pair. retry begins a new submission, and the
 * resultReceived flag stops a stored error from being shown again on every restart.
 */
package com.taldeza.va.resendcode.view;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;

public class ResendInsurerCodeViewPresenter implements ResendInsurerCodeView {
    private final ResendInsurerCodeInteractor interactor;
    private final EventBus eventBus;
    private final Cancellable uiExecutor;
    private EventListener<ResendInsurerCodeInteractor.ResultEvent> resultListener;
    private EventListener<ResendInsurerCodeInteractor.SuccessEvent> successListener;
    /**
     * Set once an error has been shown and cleared by retry; with a stored CONNECTION_ERROR, the
     * first start shows it and later starts skip it.
     */
    private boolean resultReceived;
    private ResendInsurerCodeView.Callbacks view;

    public ResendInsurerCodeViewPresenter(EventBus eventBus, ResendInsurerCodeInteractor interactor, Cancellable uiExecutor) {
        this.eventBus = eventBus;
        this.interactor = interactor;
        // Both listeners capture the constructor's executor, the same object kept in uiExecutor
        // and cancelled in pause.
        this.successListener = event -> dispatchSuccess(uiExecutor, event);
        this.resultListener = event -> dispatchResult(uiExecutor, event);
        this.uiExecutor = uiExecutor;
    }

    private void dispatchResult(Cancellable uiExecutor, ResendInsurerCodeInteractor.ResultEvent event) {
        uiExecutor.execute(() -> handleResult(event));
    }

    private boolean hasFailed() {
        return hasPendingResult() && !resultReceived;
    }

    /**
     * True for any result other than NONE and SUCCESSFUL, which means a stored failure.
     */
    private boolean hasPendingResult() {
        return this.interactor.getResult() != ResendInsurerCodeInteractor.ResendInsurerCodeResult.NONE &&
                this.interactor.getResult() != ResendInsurerCodeInteractor.ResendInsurerCodeResult.SUCCESSFUL;
    }

    private void showError(ResendInsurerCodeInteractor.ResendInsurerCodeResult result) {
        resultReceived = true;
        // Results with no case here, such as NONE or SUCCESSFUL, show nothing but still mark the
        // result as received.
        switch (result) {
            case CONNECTION_ERROR:
                this.view.showConnectionError();
                break;

            case GENERIC_ERROR:
                this.view.showGenericError();
                break;

            case EMAIL_ALREADY_REGISTERED_ERROR:
                this.view.showEmailAlreadyRegistered();
                break;

            case EMAIL_NOT_REGISTERED_ERROR:
                this.view.showEmailNotRegistered();
                break;

        }
    }

    private void handleResult(ResendInsurerCodeInteractor.ResultEvent event) {
        resultReceived = true;
        // The two registration errors are shown directly, every other result goes through
        // showError, and loading is hidden in all cases.
        if (event.getResult() == ResendInsurerCodeInteractor.ResendInsurerCodeResult.EMAIL_ALREADY_REGISTERED_ERROR) {
            this.view.showEmailAlreadyRegistered();
        } else if (event.getResult() == ResendInsurerCodeInteractor.ResendInsurerCodeResult.EMAIL_NOT_REGISTERED_ERROR) {
            this.view.showEmailNotRegistered();
        } else {
            showError(event.getResult());
        }

        this.view.hideLoading();
    }

    private void showSuccess() {
        this.view.showSuccess();
    }

    private void dispatchSuccess(Cancellable uiExecutor, ResendInsurerCodeInteractor.SuccessEvent event) {
        uiExecutor.execute(this::showSuccess);
    }

    @Override
    public void attachView(Callbacks callbacks) {
        view = callbacks;
    }

    @Override
    public void start() {
        this.eventBus.register(ResendInsurerCodeInteractor.SuccessEvent.class, successListener);
        this.eventBus.register(ResendInsurerCodeInteractor.ResultEvent.class, resultListener);

        // Loading is hidden first, so the restored state below decides whether it shows again.
        this.view.hideLoading();

        if (this.interactor.isSubmitting()) view.showLoading();
        else if (hasFailed()) showError(interactor.getResult());

        // This check is independent of the branch above, so a stored success is shown even while
        // the interactor reports it is submitting.
        if (interactor.getResult() == ResendInsurerCodeInteractor.ResendInsurerCodeResult.SUCCESSFUL)
            view.showSuccess();
    }

    @Override
    public void hideLoading() {
        this.view.hideLoading();
    }

    @Override
    public void retry() {
        // Ignored when the interactor isn't ready or a submission is already running, so taps
        // during a submission start nothing.
        if (!this.interactor.isReady() || this.interactor.isSubmitting()) {
            return;
        }

        resultReceived = false;
        this.view.showLoading();
        this.interactor.next();
    }

    @Override
    public void pause(boolean isChangingConfiguration) {
        this.eventBus.unregister(ResendInsurerCodeInteractor.SuccessEvent.class, successListener);
        this.eventBus.unregister(ResendInsurerCodeInteractor.ResultEvent.class, resultListener);
        // Also cancels the UI executor that both listeners post through.
        this.uiExecutor.cancel();
    }

    @Override
    public void onViewCreated(boolean savedInstanceState) {
    }

    @Override
    public void stop() {

    }
}
