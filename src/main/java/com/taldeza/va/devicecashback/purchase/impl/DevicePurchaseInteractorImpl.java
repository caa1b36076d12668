/*
 * Requests a partner redirect through the controller and turns each callback into a stored result
 * code plus an event on the bus. Headers must arrive through redirectResponse before redirect is
 * called, because redirect scans them for the auth id. A found id and a non-null URL produce a
 * RedirectInfo event; any other outcome posts a PurchaseResult failure. The stored code and
 * redirect info let a presenter catch up on events it was not registered for.
 */
package com.taldeza.va.devicecashback.purchase.impl;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor;
import com.taldeza.va.devicecashback.purchase.network.model.PartnerRedirectPayload;
import com.taldeza.va.devicecashback.purchase.network.api.PartnerRedirectController;
import com.taldeza.va.requests.ResponseRedirectCallback;

import okhttp3.Headers;

public class DevicePurchaseInteractorImpl implements GenericDevicePurchaseInteractor, ResponseRedirectCallback<String> {
    private final EventBus dispatcher;
    /**
     * Reset to NONE by each requestPurchase, so NONE means the current request has no outcome yet.
     */
    private GenericDevicePurchaseCodeResult resultCode = GenericDevicePurchaseCodeResult.NONE;
    private RedirectInfo redirectInfo;
    private final AppConfigRepository appConfigRepository;
    private final PartnerRedirectController loader;
    /**
     * Set by redirectResponse and read by redirect without a null check, so redirectResponse has
     * to run first.
     */
    private Headers headers;

    public DevicePurchaseInteractorImpl(EventBus dispatcher, AppConfigRepository appConfigRepository, PartnerRedirectController loader) {
        this.dispatcher = dispatcher;
        this.appConfigRepository = appConfigRepository;
        this.loader = loader;
    }

    @Override
    public void onServerError(String message, int code) {
        // a 302 is the expected redirect; anything else is a failure
        if (code != 302) {
            resultCode = GenericDevicePurchaseCodeResult.GENERIC_ERROR;
            // The default PurchaseResult carries GENERIC_ERROR, matching the stored code; a 302
            // leaves the code unchanged and posts nothing.
            dispatcher.post(new PurchaseResult());
        }
    }

    @Override
    public void redirect(String redirectUrl) {

        String authId = null;
        // Only header values are checked, not names, and the first value starting with
        // commonAuthId wins. For "commonAuthId=abc; Path=/" the split on ';' keeps
        // "commonAuthId=abc"; a value without ';' is used whole.
        for (int i = 0; i < headers.size(); i++) {
            String header = headers.value(i);
            if (header.startsWith("commonAuthId")) {
                if (header.contains(";")) {
                    String[] items = header.split("[;]");
                    if (items.length > 0 && items[0] != null && items[0].startsWith("commonAuthId")) {
                        authId = items[0];
                    }
                } else {
                    authId = header;
                }
                break;
            }
        }

        // Both values are required; if either is missing, the result is a generic failure rather
        // than a redirect.
        if (authId == null || redirectUrl == null) {
            resultCode = GenericDevicePurchaseCodeResult.GENERIC_ERROR;
            dispatcher.post(new PurchaseResult());
        } else {
            resultCode = GenericDevicePurchaseCodeResult.REDIRECT_SUCCESS;
            // Stored as well as posted, so syncWithInteractor can read it through getRedirectInfo
            // later.
            redirectInfo = new RedirectInfo(redirectUrl, authId);
            dispatcher.post(redirectInfo);
        }
    }

    @Override
    public void onError(Exception error) {
        // Any exception from the request becomes a generic failure.
        resultCode = GenericDevicePurchaseCodeResult.GENERIC_ERROR;
        dispatcher.post(new PurchaseResult());
    }

    @Override
    public void onSuccess(String status) {

    }

    @Override
    public RedirectInfo getRedirectInfo() {
        return redirectInfo;
    }

    @Override
    public GenericDevicePurchaseCodeResult getResultCode() {
        return resultCode;
    }

    @Override
    public void requestPurchase() {
        // Only the result code is cleared; redirectInfo keeps any earlier value.
        resultCode = GenericDevicePurchaseCodeResult.NONE;
        // Builds the request from the configured party id and device parameters and passes this
        // object as the callback.
        loader.requestRedirect(this, new PartnerRedirectPayload(new PartnerRedirectPayload.PartnerRedirectRequest(appConfigRepository.getPartyId(), appConfigRepository.getDeviceParameters())).getRequest());
    }

    @Override
    public boolean isInProgress() {
        // In-progress comes from the controller's hasRedirectUrl, not from the stored result code.
        return loader.hasRedirectUrl();
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure is reported as a connection error, and its code is passed
        // explicitly instead of using the GENERIC_ERROR default.
        resultCode = GenericDevicePurchaseCodeResult.CONNECTION_ERROR;
        dispatcher.post(new PurchaseResult(resultCode));
    }

    @Override
    public void redirectResponse(Headers headers) {
        this.headers = headers;
    }
}
