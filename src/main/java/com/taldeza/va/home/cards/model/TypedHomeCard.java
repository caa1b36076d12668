/*
 * A HomeCardObserver built on BaseCardSource. It passes its repository and card type straight to
 * the base constructor and adds no behaviour.
 */
package com.taldeza.va.home.cards.model;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

public class TypedHomeCard extends BaseCardSource implements HomeCardObserver {
    public TypedHomeCard(CardRepository repository, HomeCardType cardType) {
        super(repository, cardType);
    }
}
