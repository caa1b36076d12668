/*
 * Uploads the photo attachments that the repository returns before a cashback purchase is
 * registered. submit stores the summary and view, then either registers the purchase at once when
 * there is nothing to upload, or uploads every attachment. Each successful upload stores its
 * server reference id through the repository. When the upload run completes, the repository is
 * checked again and, if needed, once more after a one-second delay. If attachments still remain
 * then, the view gets a generic error.
 */
package com.taldeza.va.submission;

import android.os.Handler;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.benefit.network.CashbackPurchasePresenter;
import com.taldeza.va.benefit.network.PurchaseRegistrationListener;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.devicecashback.summary.CashbackSummary;
import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.support.AppLog;

import java.util.List;

public class UploadSubmitter {
    private CashbackPurchasePresenter navigator;
    /**
     * Set by submit and read by navigateToSummary, so submit must run before any path that
     * registers the purchase.
     */
    CashbackSummary summary;
    PurchaseRegistrationListener view;
    private BenefitRepository repository;
    private FileManager uploadService;

    public UploadSubmitter(CashbackPurchasePresenter navigator, FileManager uploadService, BenefitRepository repository) {
        this.navigator = navigator;
        this.uploadService = uploadService;
        this.repository = repository;
    }

    /**
     * The final check after the delay: nothing left goes to registration, while anything still
     * listed ends in GENERIC_ERROR with no further retry.
     */
    private void finishOrShowError() {
        if (isNothingToSubmit()) {
            navigateToSummary();
        } else {
            view.onRequestFailed(RequestFailedEvent.Type.GENERIC_ERROR);
        }
    }

    /**
     * Queries the repository again on each call instead of reusing the list taken in submit, so it
     * reflects references stored since then.
     */
    private boolean isNothingToSubmit() {
        return isEmptyList(repository.getAllWithReference());
    }

    private boolean isEmptyList(List<PhotoAttachment> attachments) {
        return attachments.isEmpty();
    }

    /**
     * Runs when the upload run completes; it gives one second more before the final check in
     * finishOrShowError.
     */
    private void retryWhenReady() {
        if (isNothingToSubmit()) {
            navigateToSummary();
        } else {
            AppLog.logWarn("Submitter", "Adding one second delay, the app seems to get the callback prematurely.");
            // new Handler() binds to the looper of the thread that runs this callback, so that
            // thread must have one.
            new Handler().postDelayed(() -> finishOrShowError(), 1000L);
        }
    }

    private void navigateToSummary() {
        navigator.registerCashbackPurchase(summary, view);
    }

    public void submit(CashbackSummary summary, PurchaseRegistrationListener view) {
        this.summary = summary;
        this.view = view;
        List<PhotoAttachment> attachments = repository.getAllWithReference();
        // With no attachments, the purchase is registered right away and no upload starts.
        if (isEmptyList(attachments)) {
            navigateToSummary();
        } else {
            uploadService.uploadFiles(attachments, new FileManager.UploadCallback<FileUploadServiceResponse, PhotoAttachment>() {
                @Override
                public void onSuccess(FileUploadServiceResponse response, PhotoAttachment data) {
                    // Saves the id the server returned against the attachment that produced it.
                    repository.setReference(data, response.body.referenceId);
                }

                @Override
                public void onConnectionError(PhotoAttachment data) {
                }

                @Override
                public void onException(Exception e, PhotoAttachment data) {

                }

                @Override
                public void onServerError(String exception, int code, PhotoAttachment data) {
                }
            }, () -> retryWhenReady());
        }
    }

}
