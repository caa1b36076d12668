/*
 * Declares the two-step flow of fetching an activation barcode and then its PDF media object. Two
 * results are kept apart: one for the barcode request and one for the file download. The listener
 * interface receives the outcome of the file download, and the nested event classes carry results
 * over the event bus to subscribers such as the presenter.
 */
package com.taldeza.va.activationbarcode.interactor;

import com.taldeza.va.networking.model.ActivationBarcodeResponse;

public interface PDFActivationBarcodeInteractor {
    void fetchMediaObject(ActivationBarcodeResponse PDFActivationBarcodeResponse);

    void retry();

    boolean isDownloadingMediaObject();

    boolean isDownloadingBarcode();

    PDFActivationBarcodeResult getBarcodeResult();

    PDFACtivationBarcodeFileResult getFileResult();

    /**
     * Outcome of the barcode request; NONE means no outcome has been recorded yet.
     */
    enum PDFActivationBarcodeResult {
        NONE, CONNECTION_ERROR, GENERIC_ERROR, SUCCESSFUL
    }

    enum PDFACtivationBarcodeFileResult {
        NONE, CONNECTION_ERROR, GENERIC_ERROR, SUCCESSFUL
    }

    /**
     * The interactor implementation itself implements these, and its downloader calls them on the
     * main thread with the media object's name.
     */
    interface ActivationBarcodeInteractorListener {
        void onFileSuccess(String mediaObjectName);

        void onFileError(String fileName);

        void onConnectionError();
    }

    class FileResultEvent {
        public FileResultEvent(PDFACtivationBarcodeFileResult barcodeFileResult) {
        }
    }

    class FileSuccessEvent {
        public FileSuccessEvent(String fileName) {
        }
    }

    /**
     * Published once the barcode arrives, so that a subscriber can go on to request the media
     * object it names.
     */
    class BarcodeResponseEvent {
        ActivationBarcodeResponse response;

        public BarcodeResponseEvent(ActivationBarcodeResponse response) {
            this.response = response;
        }

        public ActivationBarcodeResponse getResponse() {
            return response;
        }
    }

    class BarcodeResultEvent {
        private PDFActivationBarcodeResult result;

        public BarcodeResultEvent(PDFActivationBarcodeResult result) {
            this.result = result;
        }

        public PDFActivationBarcodeResult getResult() {
            return result;
        }
    }
}
