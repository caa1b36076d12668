/*
 * Contract between the voucher screen and its presenter: the view asks for a reward by id, and the
 * presenter answers through the VoucherView callbacks.
 */
package com.taldeza.va.gympartner.displayvoucher;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.homecard.HomeCardDetails;

public interface VoucherPresenter extends Presenter<VoucherPresenter.VoucherView> {
    void loadVoucher(long voucherId);

    interface VoucherView {
        void hideLoading();

        void showLoading();

        void showConnectionError();

        void showVoucher(HomeCardDetails homeCardDetails);

        void showGenericError();
    }
}
