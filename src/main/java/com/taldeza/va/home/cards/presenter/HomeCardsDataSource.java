/*
 * Contract the home presenter reads cards through. refresh starts a load, the lookup methods query
 * cached cards by type, reference, section or item code, and clearCache drops the cached load
 * state.
 */
package com.taldeza.va.home.cards.presenter;

import com.taldeza.va.attachments.HomeCard;
import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.home.HomeCardType;

import java.util.List;

public interface HomeCardsDataSource {
    void refresh();

    HomeCardModel findCard(HomeCardType cardType, long referenceId);

    HomeCardModel getCardByType(HomeCardType cardType);

    List<HomeCardModel> getCards();

    HomeCardModel getCardForType(HomeCardType rewardsCard);

    List<HomeCard> getCardItems(HomeCardType cardType);

    List<HomeCardModel> getCardsForSection(int sectionId);

    int getLoadState();

    boolean hasPendingAction(HomeCardType cardType, long itemCode);

    void checkAppVersion();

    void clearCache();
}
