/*
 * Offers one static helper that gets an ActivationBarcodeCardContract from the given AppModule
 * using a CardRepository, throwing NullPointerException if the module returns null; the class
 * keeps no state.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.activationbarcodecard.ActivationBarcodeCardContract;
import com.taldeza.va.home.cardsource.CardRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeWidgetFactory {
   public static ActivationBarcodeCardContract provideActivationBarcodeCardContract(
      AppModule instance, CardRepository cardRepository) {
      return Preconditions.checkNotNull(instance.provideActivationBarcodeCardContract(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
   }
}
