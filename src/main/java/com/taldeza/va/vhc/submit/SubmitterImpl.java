/*
 * Sends captured measurements and their photo proofs to the server. submit first uploads any
 * proofs returned by getProofsWithReference and records each returned reference id. When that
 * batch completes, it sends every captured field with all proofs through ProcessEventsManager,
 * with this object as the response callback. A server success saves unit keys and wipes local
 * measurements and proofs. Each server response ends in finish, which stores a RequestResult and
 * posts a SubmitEvent.
 */
package com.taldeza.va.vhc.submit;

import android.os.Handler;
import android.os.Looper;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.questionnaire.cache.QuestionnaireEntity;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.vhc.addproof.ProofFileStorage;
import com.taldeza.va.vhc.addproof.ProofItemRepository;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.measure.MeasureRepository;

import java.util.ArrayList;
import java.util.List;

public class SubmitterImpl implements Submitter, ResponseCallback<ProcessEventsResponse> {
    private EventBus eventBus;
    private ProcessEventsManager processEventsManager;
    private MeasureRepository measureRepository;
    private FileManager fileManager;
    /**
     * Starts as NONE and is written and read only through synchronized methods.
     */
    private RequestResult result = RequestResult.NONE;
    private ProofItemRepository proofStore;
    private DataStore dataStore;
    private ProofFileStorage proofFileStorage;

    public SubmitterImpl(ProcessEventsManager processEventsManager,
                         MeasureRepository measureRepository,
                         EventBus eventBus,
                         FileManager fileManager,
                         ProofItemRepository proofStore,
                         DataStore dataStore,
                         ProofFileStorage proofFileStorage) {
        this.processEventsManager = processEventsManager;
        this.measureRepository = measureRepository;
        this.eventBus = eventBus;
        this.fileManager = fileManager;
        this.proofStore = proofStore;
        this.dataStore = dataStore;
        this.proofFileStorage = proofFileStorage;
    }

    /**
     * Second check after the delay: if no proofs remain it sends the events, otherwise it ends
     * with GENERIC_ERROR instead of waiting again.
     */
    private void submitProofs() {
        if (hasNoProofs())
            uploadFiles();
        else {
            finish(RequestResult.GENERIC_ERROR);
        }
    }

    private List<CapturedField> collectCapturedFields() {
        List<CapturedGroup> allGroups = measureRepository.getResults();
        ArrayList<CapturedField> result = new ArrayList<>();
        for (CapturedGroup group : allGroups) {
            result.addAll(measureRepository.getFields(group));
        }
        return result;
    }

    private boolean hasNoProofs() {
        return isEmptyList(proofStore.getProofsWithReference());
    }

    private boolean isEmptyList(List<PhotoAttachment> proofsWithReference) {
        return proofsWithReference.isEmpty();
    }

    /**
     * Runs when the background upload batch completes; if getProofsWithReference still returns
     * proofs, it waits one second and checks once more through submitProofs.
     */
    private void retryAfterDelay() {
        if (hasNoProofs()) {
            uploadFiles();
        } else {
            AppLog.logWarn("Submitter", "Adding one second delay, the app seems to get the callback prematurely.");
            // The upload worker has no Looper: the check waits on the main one.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> submitProofs(), 1000);
        }
    }

    /**
     * The result is stored before the event is posted, so a subscriber calling getResult sees the
     * new value.
     */
    private void finish(RequestResult result) {
        setResult(result);
        eventBus.post(new SubmitEvent());
    }

    private void clearState() {
        measureRepository.clear();
        proofStore.clearProofs();
        proofFileStorage.deleteProofFiles();
    }

    /**
     * Writes each field's unit key to the "unitOfMeasureKey" column of QuestionnaireEntity, one
     * saveField call per field; it must run before clearState, which empties the repository it
     * reads from.
     */
    private void saveUnitsOfMeasure() {
        List<CapturedField> capturedFields = collectCapturedFields();
        for (CapturedField field : capturedFields) {
            dataStore.saveField(QuestionnaireEntity.class,
                    "unitOfMeasureKey",
                    field.getUnitOfMeasure().getKey());
        }
    }

    private synchronized void setResult(RequestResult result) {
        this.result = result;
    }

    /**
     * Sends every captured field with all stored proofs, passing 48 through as given; responses
     * arrive at this object's callback methods.
     */
    private void uploadFiles() {
        processEventsManager.processEvents(collectCapturedFields(), proofStore.getProofs(), 48, this);
    }

    @Override
    public boolean isBusy() {
        // Busy while the file manager holds cached documents or an events call is pending; submit
        // does nothing in that state.
        return fileManager.hasDocumentsCached() || processEventsManager.hasPendingEventsCall();
    }

    @Override
    public synchronized RequestResult getResult() {
        return this.result;
    }

    /**
     * An authentication failure maps to CONNECTION_ERROR, while exceptions and server errors map
     * to GENERIC_ERROR.
     */
    @Override
    public void onAuthFailure() {
        finish(RequestResult.CONNECTION_ERROR);
    }

    /**
     * Does nothing while busy. With proofs to upload, each successful upload stores its returned
     * reference id on the attachment, and the completion runnable continues in retryAfterDelay;
     * with none, the events are sent straight away.
     */
    @Override
    public void submit() {
        if (isBusy())
            return;

        List<PhotoAttachment> proofsWithReference = proofStore.getProofsWithReference();
        if (!isEmptyList(proofsWithReference)) {
            fileManager.uploadFilesInBackground(
                    proofsWithReference,
                    new FileManager.UploadCallback<FileUploadServiceResponse, PhotoAttachment>() {
                @Override
                public void onSuccess(FileUploadServiceResponse response, PhotoAttachment attachment) {
                    proofStore.updateProofFile(attachment, response.body.referenceId);
                }

                    @Override
                    public void onConnectionError(PhotoAttachment attachment) { }

                    @Override
                    public void onServerError(String message, int errorCode, PhotoAttachment attachment) { }

                @Override
                    public void onException(Exception exception, PhotoAttachment attachment) { }
            }, () -> retryAfterDelay(), true);
        } else {
            uploadFiles();
        }
    }

    @Override
    public void onError(Exception e) {
        finish(RequestResult.GENERIC_ERROR);
    }

    /**
     * Units are saved from the captured fields before clearState removes them, and SUCCESSFUL is
     * set only after the local data is gone.
     */
    @Override
    public void onSuccess(ProcessEventsResponse result) {
        saveUnitsOfMeasure();
        clearState();

        finish(RequestResult.SUCCESSFUL);
    }

    @Override
    public void onServerError(String message, int statusCode) {
        finish(RequestResult.GENERIC_ERROR);
    }
}
