package com.taldeza.va.home.cardsource;

import com.taldeza.va.attachments.HomeCard2;
import com.taldeza.va.home.HomeCardType;

/**
 * A card source for one card type, reading the card repository.
 */
public class BaseCardSource implements CardSource {
    protected final CardRepository repository;
    private final HomeCardType cardType;

    public BaseCardSource(CardRepository repository, HomeCardType cardType) {
        this.repository = repository;
        this.cardType = cardType;
    }

    @Override
    public HomeCard2 getHomeCard() {
        return getHomeCardByType(cardType);
    }

    @Override
    public HomeCard2 getHomeCardByType(HomeCardType type) {
        HomeCard2 card = repository.findCardByType(type);
        return card != null ? card : new HomeCard2();
    }

    @Override
    public HomeCard2 findCard(HomeCardType type, long rewardId) {
        return repository.findCard(type, rewardId);
    }
}
