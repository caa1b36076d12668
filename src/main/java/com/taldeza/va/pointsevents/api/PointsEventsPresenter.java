/*
 * Drives the upload of saved proof photos and reports the outcome to a single UploadCallback
 * listener. startUploads reads the saved proofs from ProofRepository and either reports completion
 * at once or hands them to FileManager with a per-file callback and a retry action. Each file
 * result, success or failure, advances a counter, and when the counter reaches the file total the
 * listener receives onUploadsFinished. setListener must be called before startUploads, because
 * every path ends in a listener call.
 */
package com.taldeza.va.pointsevents.api;

import android.os.Handler;

import com.taldeza.va.AsyncTaskRunner;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.ofe.addproof.ProofFileManager;
import com.taldeza.va.ofe.addproof.ProofRepository;

import java.util.List;

public class PointsEventsPresenter implements PointsEventsView {

    private ProofRepository eventsStore;
    private UploadCallback listener;
    private FileManager.UploadCallback<FileUploadServiceResponse, PhotoAttachment> uploadCallback;
    private AsyncTaskRunner.OnCompleteCallback retryAction;
    private FileManager uploader;
    /**
     * Counts file results in the current batch; it is reset to 0 once it equals totalCount, so a
     * later batch starts from zero.
     */
    private volatile int completedCount;
    private int totalCount;
    private ProofFileManager cleaner;

    public PointsEventsPresenter(FileManager uploader, ProofRepository store, ProofFileManager manager) {
        this.uploader = uploader;
        this.eventsStore = store;
        this.cleaner = manager;
    }

    /**
     * Runs one second after a retry check: it reports finished with the repository's proofs when
     * no saved proofs remain, and otherwise reports the uploads as pending.
     */
    private void finishIfEmpty() {
        boolean hasItems = getPendingEvents().isEmpty();
        if (hasItems) {
            notifyListener(true);
        } else {
            notifyListener(false);
        }
    }

    /**
     * Runs once every upload is attempted; onFileUploaded has reported those as finished, so only
     * proofs still saved are checked again.
     */
    private void retryCheck() {
        if (!getPendingEvents().isEmpty()) {
            // new Handler() binds to the calling thread's Looper, so the retry action must run on
            // a thread that has one.
            Handler h = new Handler();
            h.postDelayed(() -> finishIfEmpty(), 1000);
        }
    }

    private void notifyListener(boolean onComplete) {
        if (onComplete) {
            listener.onUploadsFinished(eventsStore.getProofs());
        } else {
            listener.onUploadsPending();
        }
    }

    private void onFileUploaded() {
        completedCount++;
        // With three pending proofs, the third result of any kind makes completedCount 3, which
        // equals totalCount and triggers the finished report.
        if (completedCount == totalCount) {
            completedCount = 0;
            notifyListener(true);
        }
    }

    private void createRetryAction() {
        retryAction = () -> retryCheck();
    }

    private void createUploadCallback() {
        uploadCallback = new FileManager.UploadCallback<FileUploadServiceResponse, PhotoAttachment>() {
            @Override
            public void onServerError(String fileName, int code, PhotoAttachment attachment) {
                onFileUploaded();
            }

            @Override
            public void onConnectionError(PhotoAttachment attachment) {
                onFileUploaded();
            }

            @Override
            public void onException(Exception e, PhotoAttachment attachment) {
                onFileUploaded();
            }

            @Override
            public void onSuccess(FileUploadServiceResponse fileUploadServiceResponse, PhotoAttachment attachment) {
                //update proofs with ref id
                eventsStore.updateProof(attachment, fileUploadServiceResponse.body.referenceId);
                onFileUploaded();
            }
        };
    }


    @Override
    public boolean hasPendingUploads() {
        return false;
    }

    @Override
    public void setListener(UploadCallback callback) {
        this.listener = callback;
    }

    @Override
    public void startUploads () {
        List<PhotoAttachment> pendingEvents = getPendingEvents();
        if (pendingEvents.isEmpty()) {
            notifyListener(true);
        } else {
            // totalCount is fixed from the list size before the upload starts, because
            // onFileUploaded compares each new count against it.
            totalCount = pendingEvents.size();
            createUploadCallback();
            createRetryAction();
            uploader.uploadFilesInBackground(pendingEvents, uploadCallback, retryAction, true);
        }
    }

    @Override
    public void release() {
        eventsStore.clearProofs();
        eventsStore.refresh();
        cleaner.deleteProofFiles();

    }

    public List<PhotoAttachment> getPendingEvents() {
        return eventsStore.getSavedProofs();
    }
}
