/*
 * Contract between the summary presenter and its view: beyond the base presenter it exposes only
 * onProceed, and the nested callbacks are what the presenter drives for loading, errors, summary
 * content, confirmation and the submitted state.
 */
package com.taldeza.va.snv.c.c;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.snv.model.OnboardingSection;

import java.util.List;

public interface OnboardingSummaryView<UserInterface extends OnboardingSummaryView.OnboardingSummaryCallbacks> extends Presenter<UserInterface> {

    void onProceed();

    interface OnboardingSummaryCallbacks {

        void showSubmitted();

        void hideLoading();

        void showLoading();

        void showConnectionError();

        void showGenericError();

        void showSummary(List<OnboardingSection> primaryConfirmItems, List<OnboardingSection> secondaryConfirmItems, List<PhotoAttachment> pendingItems);

        void showSubmitConfirmation();
    }
}
