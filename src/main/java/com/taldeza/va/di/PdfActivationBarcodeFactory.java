/*
 * Offers a single static helper that asks the given AppModule for a PDFActivationBarcodeInteractor
 * built from an EventBus, an ActivationBarcodeRepository and a BarcodeDownloadListener, throwing
 * NullPointerException with a fixed message if the module returns null; the class has no fields.
 */
package com.taldeza.va.di;

import com.taldeza.va.activationbarcode.repository.ActivationBarcodeRepository;
import com.taldeza.va.activationbarcode.download.BarcodeDownloadListener;
import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractor;
import com.taldeza.va.base.events.EventBus;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PdfActivationBarcodeFactory {
   public static PDFActivationBarcodeInteractor provideActivationBarcode(
      AppModule instance, EventBus context, ActivationBarcodeRepository repository,
      BarcodeDownloadListener downloadListener) {
      return Preconditions.checkNotNull(instance.provideActivationBarcodeInteractor(context, repository, downloadListener), "Cannot return null from a non-@Nullable @Provides method");
   }
}
