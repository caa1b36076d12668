package com.taldeza.va.home.cardsource;

import com.taldeza.va.attachments.HomeCard2;
import com.taldeza.va.home.HomeCardType;

/**
 * Gives a home card its data: the card of its own type, or another stored card. A missing card
 * comes back empty (type and status UNKNOWN), never null.
 */
public interface CardSource {
    HomeCard2 getHomeCard();

    HomeCard2 getHomeCardByType(HomeCardType cardType);

    HomeCard2 findCard(HomeCardType cardType, long rewardId);
}
