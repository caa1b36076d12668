/*
 * Assigns a presenter directly into the activity's package-visible presenter field.
 */
package com.taldeza.va.gympartner.displayvoucher;

public final class VoucherActivityPresenterBinder {

    public static void injectPresenter(GymPartnerDisplayVoucherActivity target, VoucherPresenter presenter) {
        target.presenter = presenter;
    }
}
