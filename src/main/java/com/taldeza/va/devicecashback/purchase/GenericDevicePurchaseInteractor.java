/*
 * Declares an interactor that requests a purchase redirect and keeps its last outcome, plus the
 * values it publishes: PurchaseResult carries a failure code, and RedirectInfo carries the
 * redirect URL and auth id.
 */
package com.taldeza.va.devicecashback.purchase;

public interface GenericDevicePurchaseInteractor {

    void requestPurchase();

    enum GenericDevicePurchaseCodeResult {
        /**
         * NONE means no outcome yet; the implementation resets to it whenever a request starts.
         */
        NONE,
        CONNECTION_ERROR,
        GENERIC_ERROR,
        REDIRECT_SUCCESS
    }

    class PurchaseResult {
        private GenericDevicePurchaseCodeResult resultCode;

        /**
         * The no-argument form defaults to GENERIC_ERROR, so posting new PurchaseResult() signals
         * a generic failure.
         */
        public PurchaseResult() {
            this(GenericDevicePurchaseCodeResult.GENERIC_ERROR);
        }

        public GenericDevicePurchaseCodeResult getResultCode() {
            return resultCode;
        }

        public PurchaseResult(GenericDevicePurchaseCodeResult resultCode) {
            this.resultCode = resultCode;
        }
    }

    GenericDevicePurchaseCodeResult getResultCode();

    boolean isInProgress();

    RedirectInfo getRedirectInfo();

    class RedirectInfo {
        String redirectUrl;
        String authId;

        public RedirectInfo(String redirectUrl, String authId) {
            this.redirectUrl = redirectUrl;
            this.authId = authId;
        }

        public String getAuthId() {
            return authId;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
