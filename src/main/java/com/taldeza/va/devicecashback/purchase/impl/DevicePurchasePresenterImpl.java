/*
 * Drives the device-purchase screen from interactor events: RedirectInfo and PurchaseResult events
 * arrive on the bus and are run on the UI executor, which then submits the URL and auth id to the
 * view or shows an error. Listeners are registered in onViewCreated and removed in onViewPaused.
 * Events posted while no listener is registered are recovered by syncWithInteractor, which reads
 * the interactor's stored state. markAwaitingReturn sets a flag that checkRedirectReturn uses to
 * choose between a return prompt and hiding the spinner; submitPurchase clears it.
 */
package com.taldeza.va.devicecashback.purchase.impl;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicecashback.purchase.DevicePurchasePresenter;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor.PurchaseResult;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor.RedirectInfo;

public class DevicePurchasePresenterImpl implements DevicePurchasePresenter {
    /**
     * Bus callbacks are handed to this executor, and it is cancelled in onViewDestroyed.
     */
    private final Cancellable uiExecutor;
    private final GenericDevicePurchaseInteractor interactor;
    private final EventBus eventBus;
    private EventListener<RedirectInfo> redirectHandler;
    private EventListener<PurchaseResult> failureHandler;

    public DevicePurchasePresenterImpl(Cancellable uiExecutor, GenericDevicePurchaseInteractor interactor, EventBus eventBus) {
        this.uiExecutor = uiExecutor;
        this.interactor = interactor;
        this.eventBus = eventBus;

        // Listeners are kept in fields so onViewPaused unregisters the same instances that
        // onViewCreated registered.
        redirectHandler = redirect -> postRedirect(uiExecutor, redirect);
        failureHandler = failure -> postFailure(uiExecutor, failure);
    }

    /**
     * Both branches hide the spinner; only CONNECTION_ERROR gets the connection message, and every
     * other code gets the generic one.
     */
    private void showFailure(PurchaseResult result) {
        if (result.getResultCode() == GenericDevicePurchaseInteractor.GenericDevicePurchaseCodeResult.CONNECTION_ERROR) {
            view.hideWebLoadingIndicator();
            view.showConnectionError();
        } else {
            view.hideWebLoadingIndicator();
            view.showGenericError();
        }
    }

    private void postRedirect(Cancellable executor, RedirectInfo redirectInfo) {
        executor.execute(() -> handleRedirect(redirectInfo));
    }

    /**
     * Set through setView; submitPurchase, beginPurchase and showSpinner use it directly, so
     * setView must come before them.
     */
    DevicePurchaseView view;
    String authId;
    String redirectUrl;

    private boolean awaitingReturn = false;

    /**
     * Incomplete when StringUtils.isEmpty holds for either the auth id or the redirect URL.
     */
    private boolean isIncomplete() {
        return StringUtils.isEmpty(authId) || StringUtils.isEmpty(redirectUrl);
    }

    /**
     * Overwrites both stored values with the event's values before submitting.
     */
    private void handleRedirect(RedirectInfo redirectInfo) {
        setAuthId(redirectInfo.getAuthId());
        setRedirectUrl(redirectInfo.getRedirectUrl());
        submitPurchase();
    }

    private void postFailure(Cancellable executor, PurchaseResult result) {
        executor.execute(() -> showFailure(result));
    }

    @Override
    public void submitPurchase() {
        // The spinner is shown first and hidden again only on the incomplete path, so after a
        // successful submit it stays up while the view handles the redirect.
        awaitingReturn = false;
        view.showWebLoadingIndicator();
        if (isIncomplete()) {
            view.hideWebLoadingIndicator();
            view.showIncompleteError();
        } else {
            view.submitRedirect(redirectUrl, authId);
        }
    }

    @Override
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void beginPurchase() {
        // No second request is sent while the interactor reports one in progress.
        if (!interactor.isInProgress()) {
            view.showWebLoadingIndicator();
            interactor.requestPurchase();
        }
    }

    @Override
    public void checkRedirectReturn() {
        if (awaitingReturn) {
            view.showReturnPrompt();
        } else {
            view.hideWebLoadingIndicator();
        }
    }

    @Override
    public void markAwaitingReturn() {
        this.awaitingReturn = true;
    }

    public void syncWithInteractor() {
        // Chooses by the stored result. A failure code shows that error, and REDIRECT_SUCCESS with
        // stored info resubmits it. Otherwise it submits values already held or starts a request.
        // For example, a GENERIC_ERROR posted while paused is shown on the next onViewCreated.
        if (interactor.getResultCode() != GenericDevicePurchaseInteractor.GenericDevicePurchaseCodeResult.REDIRECT_SUCCESS && interactor.getResultCode() != GenericDevicePurchaseInteractor.GenericDevicePurchaseCodeResult.NONE) {
            showInteractorError();
        } else if (interactor.getResultCode() == GenericDevicePurchaseInteractor.GenericDevicePurchaseCodeResult.REDIRECT_SUCCESS && interactor.getRedirectInfo() != null) {
            setAuthId(interactor.getRedirectInfo().getAuthId());
            setRedirectUrl(interactor.getRedirectInfo().getRedirectUrl());
            submitPurchase();
        } else {
            // When both values are already set and a view exists, the held redirect is submitted
            // again without a new request.
            if (view != null && !isIncomplete()) {
                    submitPurchase();
            } else {
                beginPurchase();
            }
        }
    }

    @Override
    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void showInteractorError() {
        // NONE and REDIRECT_SUCCESS match no case and do nothing.
        switch (interactor.getResultCode()) {
            case GENERIC_ERROR:
                if (view != null) {
                    view.showGenericError();
                }
                break;
            case CONNECTION_ERROR:
                if (view != null) {
                    view.showConnectionError();
                }
                break;
        }
    }

    @Override
    public void continuePurchase() {
        // Incomplete and idle starts a request; complete submits; incomplete with a request in
        // progress does nothing and waits for that request's event.
        if (isIncomplete() && !interactor.isInProgress()) {
            beginPurchase();
        } else if(!isIncomplete()) {
            submitPurchase();
        }
    }

    @Override
    public void showSpinner() {
        view.showWebLoadingIndicator();
    }

    @Override
    public void onViewCreated(boolean viewRestored) {
        // Listeners are registered before the sync, so an event posted during or after it is still
        // received.
        eventBus.register(RedirectInfo.class, redirectHandler);
        eventBus.register(PurchaseResult.class, failureHandler);
        syncWithInteractor();
    }

    @Override
    public void onViewStarted() {
        // When the view starts, the spinner follows the interactor's in-progress state.
        if(interactor.isInProgress()) {
            view.showWebLoadingIndicator();
        } else if(view != null) {
            view.hideWebLoadingIndicator();
        }
    }

    @Override
    public void setView(DevicePurchaseView devicePurchaseView) {
        this.view = devicePurchaseView;
    }

    @Override
    public void onViewPaused(boolean isClosing) {
        eventBus.unregister(RedirectInfo.class, redirectHandler);
        eventBus.unregister(PurchaseResult.class, failureHandler);
    }

    @Override
    public void onViewDestroyed() {
        uiExecutor.cancel();
    }
}
