/*
 * Contract between the device-purchase screen and its presenter: the presenter obtains a redirect
 * URL and auth id and drives the view, which shows loading, errors and a return prompt and submits
 * the redirect. markAwaitingReturn sets the flag that checkRedirectReturn later reads.
 */
package com.taldeza.va.devicecashback.purchase;

import com.taldeza.va.base.Presenter;

public interface DevicePurchasePresenter extends Presenter<DevicePurchasePresenter.DevicePurchaseView> {
    void checkRedirectReturn();

    void markAwaitingReturn();

    void showSpinner();

    interface DevicePurchaseView extends ActionListener {
        void showGenericError();

        void showConnectionError();

        void showReturnPrompt();

        void submitRedirect(String redirectUrl, String authId);

        void hideWebLoadingIndicator();

        void showWebLoadingIndicator();

        void showIncompleteError();
    }

    void setAuthId(String authId);

    void setRedirectUrl(String redirectUrl);

    void continuePurchase();

    void submitPurchase();

    void beginPurchase();
}
