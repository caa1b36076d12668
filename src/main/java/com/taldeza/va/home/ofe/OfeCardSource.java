package com.taldeza.va.home.ofe;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The fitness events card's data source, fixed to HomeCardType.OFE.
 */
public class OfeCardSource extends BaseCardSource {
    public OfeCardSource(CardRepository repository) {
        super(repository, HomeCardType.OFE);
    }
}
