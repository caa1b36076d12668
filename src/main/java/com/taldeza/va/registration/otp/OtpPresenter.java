/*
 * Contract between the OTP screen and its presenter: the view takes loading, error and result
 * callbacks, and the presenter takes member and OTP submissions.
 */
package com.taldeza.va.registration.otp;

import com.taldeza.va.base.Presenter;

public interface OtpPresenter extends Presenter<OtpPresenter.OtpView>{
    interface OtpView {
        void showInsurerCode(Integer id);
        void showContextId(Integer id);
        void showLoading();
        void hideLoading();
        void showConnectionError();
        void showGenericError();
    }
    void submitMember(String email,String insurerCode,String membershipNumber,String dob);
    void submitOtp(String otp,int contextId);
}
