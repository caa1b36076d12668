/*
 * Callback for the raw media-object download; an implementation also receives the listener to
 * report to and the barcode response that names the file.
 */
package com.taldeza.va.activationbarcode.download;

import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractor;
import com.taldeza.va.networking.model.ActivationBarcodeResponse;
import com.taldeza.va.requests.ResponseCallback;

import okhttp3.ResponseBody;

public interface BarcodeDownloadListener extends ResponseCallback<ResponseBody> {
    void setInteractorListener(PDFActivationBarcodeInteractor.ActivationBarcodeInteractorListener listener);

    void setBarcodeResponse(ActivationBarcodeResponse barcodeResponse);
}
