package com.taldeza.va.home.cardsource;

import com.taldeza.va.attachments.HomeCard;
import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import java.util.List;

/**
 * The stored home cards (HomeCardModel) and the stored reward items of the voucher and reward
 * selection cards (HomeCard).
 */
public interface CardRepository {
    /** The card of a type whose REWARD_ID metadata is rewardId, or null. */
    HomeCardModel findCard(HomeCardType cardType, long rewardId);

    /** The first card of a type, or null when there is none. */
    HomeCardModel findCardByType(HomeCardType cardType);

    /** Every stored card, by ascending priority. */
    List<HomeCardModel> getAllCards();

    /** Every stored card except those of the given type key, by ascending priority. */
    List<HomeCardModel> getCardsByFeature(int excludedTypeKey);

    /** The reward items of a card type, by ascending position. */
    List<HomeCard> getRewards(HomeCardType cardType);

    /** The reward item of a card type for a reward id, or null. */
    HomeCard findReward(HomeCardType cardType, long rewardId);

    /** Stores the cards of a status response in place of the stored ones. */
    boolean hasStatusCard(VitalityStatusResponse response);
}
