/*
 * Drives the two-step barcode flow. retry asks the repository for the barcode with this object as
 * the callback, and onSuccess records SUCCESSFUL and publishes a BarcodeResponseEvent; the
 * presenter then calls fetchMediaObject, which gives the shared MediaObjectDownloader this
 * interactor and the response before it enqueues the file request. The downloader saves the body
 * and posts the outcome to the main thread, where this class's listener methods record a file
 * result and publish FileSuccessEvent or FileResultEvent. Each request is skipped while the
 * repository reports the matching call as active.
 */
package com.taldeza.va.activationbarcode.interactor;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activationbarcode.download.BarcodeDownloadListener;
import com.taldeza.va.activationbarcode.download.FileSaver;
import com.taldeza.va.activationbarcode.repository.ActivationBarcodeRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.networking.model.ActivationBarcodeResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;

import okhttp3.ResponseBody;

public class PDFActivationBarcodeInteractorImpl implements PDFActivationBarcodeInteractor,
        ResponseCallback<ActivationBarcodeResponse>, PDFActivationBarcodeInteractor.ActivationBarcodeInteractorListener {
    private static final String TAG = "f";
    private final EventBus bus;
    private final ActivationBarcodeRepository repository;
    private final BarcodeDownloadListener downloadListener;
    private PDFActivationBarcodeResult barcodeResult = PDFActivationBarcodeResult.NONE;
    private PDFACtivationBarcodeFileResult fileResult = PDFACtivationBarcodeFileResult.NONE;

    public PDFActivationBarcodeInteractorImpl(EventBus bus,
                                              ActivationBarcodeRepository repository, BarcodeDownloadListener downloadListener) {
        this.bus = bus;
        this.repository = repository;
        this.downloadListener = downloadListener;
    }

    /**
     * Writes take this object's lock; the getters read the fields without it.
     */
    private synchronized void setFileResult(PDFACtivationBarcodeFileResult fileResult) {
        this.fileResult = fileResult;
    }

    private synchronized void setBarcodeResult(PDFActivationBarcodeResult barcodeResult) {
        this.barcodeResult = barcodeResult;
    }

    @Override
    public void onSuccess(ActivationBarcodeResponse response) {
        // The result is set before publishing, so a subscriber that reads getBarcodeResult while
        // handling the event already sees SUCCESSFUL.
        setBarcodeResult(PDFActivationBarcodeResult.SUCCESSFUL);
        bus.publishEvent(new BarcodeResponseEvent(response));
        AppLog.logDebug(TAG, "Response " + response);
    }

    @Override
    public void retry() {
        // A call that is still running is not duplicated; its answer comes back through this
        // class's callbacks either way.
        if (!isDownloadingBarcode()) {
            repository.fetchBarcode(this);
        }
    }

    @Override
    public boolean isDownloadingMediaObject() {
        return repository.isMediaObjectRequestActive();
    }

    @Override
    public boolean isDownloadingBarcode() {
        return repository.isBarcodeRequestActive();
    }

    @Override
    public void fetchMediaObject(ActivationBarcodeResponse barcodeResponse) {
        if (!isDownloadingMediaObject()) {
            // Both setters must run before enqueuing, because the downloader's callbacks read the
            // listener to report and the response to name the file.
            downloadListener.setInteractorListener(this);
            downloadListener.setBarcodeResponse(barcodeResponse);
            repository.fetchMediaObjectFor(barcodeResponse, downloadListener);
        }
    }

    @Override
    public void onAuthFailure() {
        // An authorization failure is recorded as CONNECTION_ERROR, which the presenter turns into
        // a retry prompt.
        setBarcodeResult(PDFActivationBarcodeResult.CONNECTION_ERROR);
        bus.publishEvent(new BarcodeResultEvent(getBarcodeResult()));
    }

    @Override
    public PDFActivationBarcodeResult getBarcodeResult() {
        return barcodeResult;
    }

    @Override
    public void onFileSuccess(String mediaObjectName) {
        setFileResult(PDFACtivationBarcodeFileResult.SUCCESSFUL);
        bus.publishEvent(new FileSuccessEvent(mediaObjectName));
    }

    @Override
    public PDFACtivationBarcodeFileResult getFileResult() {
        return fileResult;
    }

    @Override
    public void onFileError(String fileName) {
        setFileResult(PDFACtivationBarcodeFileResult.GENERIC_ERROR);
        bus.publishEvent(new FileResultEvent(getFileResult()));
    }

    @Override
    public void onConnectionError() {
        // An authorization failure during the file download ends up here through the downloader.
        setFileResult(PDFACtivationBarcodeFileResult.CONNECTION_ERROR);
        bus.publishEvent(new FileResultEvent(getFileResult()));
    }

    @Override
    public void onError(Exception e) {
        // Exceptions and server errors both become GENERIC_ERROR; the error code and HTTP status
        // are not kept.
        setBarcodeResult(PDFActivationBarcodeResult.GENERIC_ERROR);
        bus.publishEvent(new BarcodeResultEvent(getBarcodeResult()));
    }

    @Override
    public void onServerError(String errorCode, int httpStatusCode) {
        setBarcodeResult(PDFActivationBarcodeResult.GENERIC_ERROR);
        bus.publishEvent(new BarcodeResultEvent(getBarcodeResult()));
    }

    /**
     * Receives the raw media-object body. One instance is reused across downloads, so listener and
     * barcodeResponse always belong to the latest fetchMediaObject call. The file is written on
     * the thread that delivers the callback, and only the notification is posted through
     * taskRunner.
     */
    public static class MediaObjectDownloader implements BarcodeDownloadListener {
        private MainThreadExecutor taskRunner;
        private ActivationBarcodeInteractorListener listener;
        private ActivationBarcodeResponse barcodeResponse;
        private FileSaver fileSaver;

        public MediaObjectDownloader(MainThreadExecutor taskRunner, FileSaver fileSaver) {
            this.taskRunner = taskRunner;
            this.fileSaver = fileSaver;
        }

        private void notifyConnectionError() {
            listener.onConnectionError();
        }

        @Override
        public void onAuthFailure() {
            taskRunner.execute(() -> notifyConnectionError());
        }

        @Override
        public void setInteractorListener(ActivationBarcodeInteractorListener activationBarcodeInteractorListener) {
            listener = activationBarcodeInteractorListener;
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {
            // setBarcodeResponse must have been called first; the media object's name becomes the
            // stored file's name.
            saveMediaObject(responseBody, barcodeResponse.mediaObject.name, taskRunner);
        }

        /**
         * A false return from the saver, whether from an IOException or a refused path, is
         * reported as a file error that carries the same name.
         */
        public void saveMediaObject(ResponseBody responseBody, String mediaObjectName, MainThreadExecutor taskRunner) {
            boolean success = fileSaver.save(responseBody, mediaObjectName);
            if (success) {
                taskRunner.execute(() -> notifyFileLoaded(mediaObjectName));
            } else {
                taskRunner.execute(() -> notifyFileError(mediaObjectName));
            }
        }

        private void notifyFileLoaded(String mediaObjectName) {
            listener.onFileSuccess(mediaObjectName);
        }

        private void notifyFileError(String mediaObjectName) {
            listener.onFileError(mediaObjectName);
        }

        @Override
        public void setBarcodeResponse(ActivationBarcodeResponse barcodeResponse) {
            this.barcodeResponse = barcodeResponse;
        }

        @Override
        public void onError(Exception e) {
            // Request failures and server errors both go to onFileError, so the interactor records
            // GENERIC_ERROR; only an authorization failure becomes a connection error.
            taskRunner.execute(() -> notifyMediaObjectError());
        }

        private void notifyMediaObjectError() {
            listener.onFileError(barcodeResponse.mediaObject.name);
        }

        @Override
        public void onServerError(String errorCode, int httpStatusCode) {
            taskRunner.execute(() -> notifyGenericError());
        }

        private void notifyGenericError() {
            listener.onFileError(barcodeResponse.mediaObject.name);
        }
    }
}
