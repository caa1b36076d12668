/*
 * Binds the activation barcode card's contract to BaseCardSource, so a missing stored card comes
 * back as an empty model rather than null.
 */
package com.taldeza.va.home.activationbarcodecard;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The activation barcode card's data source, fixed to HomeCardType.ACTIVATION_BARCODE.
 */
public class ActivationBarcodeCardRepository extends BaseCardSource implements ActivationBarcodeCardContract {
    public ActivationBarcodeCardRepository(CardRepository repository) {
        // The fixed type decides which stored card getHomeCard returns.
        super(repository, HomeCardType.ACTIVATION_BARCODE);
    }
}
