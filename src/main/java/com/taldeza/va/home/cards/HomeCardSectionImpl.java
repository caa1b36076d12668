package com.taldeza.va.home.cards;

import com.taldeza.va.attachments.HomeCardMetadata;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The gym partner (fitness time) card's data source. Its section type is the product feature key
 * the card carries as CARD_FEATURE metadata, 0 when it has none.
 */
public class HomeCardSectionImpl extends BaseCardSource implements HomeCardSection {
    public HomeCardSectionImpl(CardRepository repository) {
        super(repository, HomeCardType.FITNESS_TIME);
    }

    @Override
    public int getSectionType() {
        for (HomeCardMetadata metadata : getHomeCard().metadata) {
            if (metadata.metadataType == HomeCardType.MetadataType.CARD_FEATURE && metadata.value != null) {
                return Integer.parseInt(metadata.value);
            }
        }
        return 0;
    }
}
