/*
 * A card source fixed to the DEVICE_CASHBACK card type: it hands the given repository and that
 * type to BaseCardSource and adds nothing else.
 */
package com.taldeza.va.home.devicecashback;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

public class DeviceCashbackCardSource extends BaseCardSource implements DeviceCashbackCardModel {
    public DeviceCashbackCardSource(CardRepository cardRepository) {
        super(cardRepository, HomeCardType.DEVICE_CASHBACK);
    }

}
