/*
 * Presenter contract for the barcode screen, plus the callbacks the screen implements to show the
 * PDF, a retry prompt or an error.
 */
package com.taldeza.va.activationbarcode.presenter;

import com.taldeza.va.base.Presenter;

import java.io.File;

public interface ActivationBarcodeView extends Presenter<ActivationBarcodeView.ActivationBarcodeViewListener> {
    void retry();

    public interface ActivationBarcodeViewListener extends Presenter.ActionListener {
        void showFile(File file);

        void onRetry();

        void showGenericError();
    }
}
