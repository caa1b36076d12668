package com.taldeza.va.home.cardsource;

import com.taldeza.va.attachments.HomeCard;
import com.taldeza.va.attachments.HomeCard2;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import java.util.List;

/**
 * The stored home cards (HomeCard2) and the stored reward items of the voucher and reward
 * selection cards (HomeCard).
 */
public interface CardRepository {
    /** The card of a type whose REWARD_ID metadata is rewardId, or null. */
    HomeCard2 findCard(HomeCardType cardType, long rewardId);

    /** The first card of a type, or null when there is none. */
    HomeCard2 findCardByType(HomeCardType cardType);

    /** Every stored card, by ascending priority. */
    List<HomeCard2> getAllCards();

    /** Every stored card except those of the given type key, by ascending priority. */
    List<HomeCard2> getCardsByFeature(int excludedTypeKey);

    /** The reward items of a card type, by ascending position. */
    List<HomeCard> getRewards(HomeCardType cardType);

    /** The reward item of a card type for a reward id, or null. */
    HomeCard findReward(HomeCardType cardType, long rewardId);

    /** Stores the cards of a status response in place of the stored ones. */
    boolean hasStatusCard(VitalityStatusResponse response);
}
