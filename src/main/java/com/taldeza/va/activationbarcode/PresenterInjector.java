package com.taldeza.va.activationbarcode;

import com.taldeza.va.activationbarcode.presenter.ActivationBarcodeView;

/**
 * Sets the injected presenter on the activity.
 */
public final class PresenterInjector {

    /**
     * Writes the package-private field directly. Call this before the activity asks
     * createPresenter for the presenter.
     */
    public static void setPresenter(PDFActivationBarcodeActivity target, ActivationBarcodeView presenter) {
        target.presenter = presenter;
    }

}
