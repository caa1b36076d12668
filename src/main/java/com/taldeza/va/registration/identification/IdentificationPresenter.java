/*
 * Contract between the member identification screen and its presenter: the view submits four
 * member details for validation and gets back loading, error or validated-member callbacks with a
 * context id.
 */
package com.taldeza.va.registration.identification;

import com.taldeza.va.base.Presenter;

public interface IdentificationPresenter extends Presenter<IdentificationPresenter.IdentificationView> {
    void validateMember(String referenceID, String email, String mobileNumber, String yearOfBirth);

    interface IdentificationView {
        void hideLoading();

        void showLoading();

        void showConnectionError();

        void showGenericError();

        void onMemberValidated(int contextId);
    }
}
