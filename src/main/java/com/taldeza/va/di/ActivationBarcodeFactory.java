/*
 * Supplies the FileSaver that AppModule builds from a Context, and throws NullPointerException
 * instead of returning null.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.taldeza.va.activationbarcode.download.FileSaver;

import dagger.internal.Preconditions;

public final class ActivationBarcodeFactory {
  public static FileSaver provideActivationBarcode(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.provideFileSaver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
