/*
 * Declares the feedback screen contract. The presenter submits a typed message with contact
 * details, manages attachments and supplies member details. The view shows progress, success,
 * errors and messages, and provides analytics through AnalyticsProvider.
 */
package com.taldeza.va.feedback.presentation;

import com.taldeza.va.base.AnalyticsPresenter;
import com.taldeza.va.base.AnalyticsProvider;

public interface FeedbackPresenter extends AnalyticsPresenter<FeedbackPresenter.FeedbackView> {
    void submitFeedback(int feedbackType, String feedbackMessage, String contactNumber, String memberEmailAddress);

    void clearAttachments();

    int getAttachmentCount();

    String getMemberName();

    String getMemberEmail();

    interface FeedbackView extends AnalyticsProvider {
        void onSubmitSuccess();

        boolean isReadyToLoad();

        void showSubmitError(String errorMessage);

        void showMessage(String message);

        void hideProgress();

        void showProgress();

        void refreshForm();

        void showGenericError();
    }
}
