/*
 * Two-sided contract for the code screen: the presenter sends, retries and submits codes, while
 * View2 shows loading, errors, the redeem prompt and the voucher.
 */
package com.taldeza.va.gympartner.otp;

import com.taldeza.va.base.Presenter;

public interface OtpContract extends Presenter<OtpContract.View2> {

    void submitOtp(OtpCode otpCode);

    void sendOtp();

    void retryOtp();

    interface View2 {

        void hideLoading();

        void showUnknownErrorNoCancel();

        void showLoading();

        void showConnectivityErrorNoCancel();

        void confirmRedeem();

        void showVoucherDetails(long voucherId, String agreementCode);

        void showConnectivityError();

        void showUnknownError();

        void showOtpError();
    }
}
