/*
 * Presenter contract for the landing screen; View2 lists the loading, error, last-claim and
 * date-formatting callbacks the activity provides.
 */
package com.taldeza.va.ofe.landing;

import com.taldeza.va.base.Presenter;

public interface OFELandingPresenter extends Presenter<OFELandingPresenter.View2> {
    interface View2 {
        void showLoading();

        void showGenericError();

        void showConnectionError();

        void showLastClaim(String title, String distance, String claimedDate);

        void hideLoading();

        void onNoClaimEvents();

        String formatDate(long dateInMillis);
    }
}
