/*
 * Runs a submission in two stages against SnvDataStore. First, pending proof photos are uploaded
 * in the background and their new references are written back into the store. Then the
 * unconfirmed, confirmed and all stored entries go to ProcessEventsManager in one call. Every end
 * of a run goes through finish, which records the RequestResult and posts the bus event, so
 * callers should read getRequestResult after that event. The store is emptied only after a
 * successful send.
 */
package com.taldeza.va.snv.confirmandsubmit.service;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.snv.onboarding.repository.SnvDataStore;

import java.util.List;

/**
 * Submits the confirmed screenings and vaccinations: the proof photos not uploaded yet go first,
 * then one event per chosen action carrying every photo's reference. The outcome is kept and a
 * ConfirmAndSubmitHelper is posted on the bus.
 */
public class SNVSubmitterImpl implements ConfirmAndSubmitService {
    private final ProcessEventsManager processEventsManager;
    private final EventBus eventBus;
    private final FileManager fileManager;
    private final SnvDataStore store;
    /**
     * Set when a send succeeds and not reset anywhere in this class, so it stays true for the rest
     * of this instance's life.
     */
    private boolean submitted;
    private RequestResult requestResult = RequestResult.NONE;

    public SNVSubmitterImpl(ProcessEventsManager processEventsManager, EventBus eventBus, FileManager fileManager, SnvDataStore store) {
        this.processEventsManager = processEventsManager;
        this.eventBus = eventBus;
        this.fileManager = fileManager;
        this.store = store;
    }

    @Override
    public boolean isSubmitted() {
        return submitted;
    }

    @Override
    public RequestResult getRequestResult() {
        return requestResult;
    }

    @Override
    public void submit() {
        // Reset so that a read between submit and the posted event sees NONE rather than the
        // previous run's outcome.
        requestResult = RequestResult.NONE;
        List<PhotoAttachment> pending = store.getDistinctReferenceIds();
        // With no photo pending, the events are sent at once and afterUploads never runs.
        if (pending.isEmpty()) {
            sendEvents();
            return;
        }
        fileManager.uploadFilesInBackground(pending, new FileManager.UploadCallback<FileUploadServiceResponse, PhotoAttachment>() {
            @Override
            public void onSuccess(FileUploadServiceResponse response, PhotoAttachment attachment) {
                // Storing the returned reference is what removes this photo from the pending list
                // that afterUploads checks again.
                store.update(attachment, response.body.referenceId);
            }

            // No handling is needed per photo: a failed photo keeps no reference, so afterUploads
            // still finds it pending and ends the run with CONNECTION_ERROR.
            @Override
            public void onServerError(String message, int code, PhotoAttachment attachment) {
            }

            @Override
            public void onException(Exception exception, PhotoAttachment attachment) {
            }

            @Override
            public void onConnectionError(PhotoAttachment attachment) {
            }
        }, this::afterUploads, true);
    }

    /** A photo still without a reference failed to upload, and nothing is sent. */
    private void afterUploads() {
        if (store.getDistinctReferenceIds().isEmpty()) {
            sendEvents();
        } else {
            finish(RequestResult.CONNECTION_ERROR);
        }
    }

    private void sendEvents() {
        processEventsManager.processSnvEvents(store.getUnconfirmed(), store.getConfirmed(), store.getAll(), new ResponseCallback<ProcessEventsResponse>() {
            @Override
            public void onSuccess(ProcessEventsResponse response) {
                submitted = true;
                // Submitted actions and proofs are done with.
                store.deleteAllEntries();
                // Both are cleared before finish posts, so listeners that read the store after the
                // event find it empty.
                store.deleteAll();
                finish(RequestResult.SUCCESSFUL);
            }

            @Override
            public void onAuthFailure() {
                finish(RequestResult.CONNECTION_ERROR);
            }

            @Override
            public void onError(Exception e) {
                finish(RequestResult.CONNECTION_ERROR);
            }

            @Override
            public void onServerError(String message, int status) {
                // A server answer maps to GENERIC_ERROR, while an auth failure or an exception
                // maps to CONNECTION_ERROR.
                finish(RequestResult.GENERIC_ERROR);
            }
        });
    }

    private void finish(RequestResult result) {
        requestResult = result;
        eventBus.post(new ConfirmAndSubmitHelper());
    }
}
