/*
 * Offers only a static path to a BarcodeDownloadListener: it passes a MainThreadExecutor and a
 * FileSaver to the given AppModule and turns a null result into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activationbarcode.download.BarcodeDownloadListener;
import com.taldeza.va.activationbarcode.download.FileSaver;

import dagger.internal.Preconditions;

public final class ProvideBarcodeDownloadListenerFactory {

    public static BarcodeDownloadListener provideActivationBarcode(AppModule component, MainThreadExecutor mainThreadExecutor, FileSaver fileSaver) {
        return (BarcodeDownloadListener) Preconditions.checkNotNull(component.provideBarcodeDownloadListener(mainThreadExecutor, fileSaver), "Cannot return null from a non-@Nullable @Provides method");
    }

}
