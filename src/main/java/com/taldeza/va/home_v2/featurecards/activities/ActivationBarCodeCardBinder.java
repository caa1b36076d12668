/*
 * A single static helper assigns the barcode card contract to the card's repository field, which
 * must be visible within this package.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.activationbarcodecard.ActivationBarcodeCardContract;

public final class ActivationBarCodeCardBinder {

    public static void injectBarCodeModel(ActivationBarCodeCard view,
                                          ActivationBarcodeCardContract barCodeModel) {
        view.repository = barCodeModel;
    }
}
