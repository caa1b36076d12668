/*
 * Turns repository lookups into card models for one fixed type. getHomeCard delegates to
 * getHomeCardByType, which replaces a null repository result with an empty HomeCardModel.
 */
package com.taldeza.va.home.cardsource;

import com.taldeza.va.attachments.HomeCardModel;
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
    public HomeCardModel getHomeCard() {
        return getHomeCardByType(cardType);
    }

    @Override
    public HomeCardModel getHomeCardByType(HomeCardType type) {
        HomeCardModel card = repository.findCardByType(type);
        // Callers of getHomeCard and getHomeCardByType can read the model's fields without a null
        // check.
        return card != null ? card : new HomeCardModel();
    }

    @Override
    public HomeCardModel findCard(HomeCardType type, long rewardId) {
        // Passes the repository's answer through unchanged; the match is on the card's REWARD_ID
        // metadata.
        return repository.findCard(type, rewardId);
    }
}
