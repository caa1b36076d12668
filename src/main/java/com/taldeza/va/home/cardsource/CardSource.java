package com.taldeza.va.home.cardsource;

import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.home.HomeCardType;

/**
 * Gives a home card its data: the card of its own type, or another stored card. A missing card
 * comes back empty (type and status UNKNOWN), never null.
 */
public interface CardSource {
    HomeCardModel getHomeCard();

    HomeCardModel getHomeCardByType(HomeCardType cardType);

    HomeCardModel findCard(HomeCardType cardType, long rewardId);
}
