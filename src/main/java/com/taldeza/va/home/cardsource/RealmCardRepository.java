/*
 * Maps database rows to models. HomeCardCache rows become HomeCardModel and HomeItem rows become
 * HomeCard, each converted inside the DataStore callback. findCard and getCardsByFeature build on
 * getAllCards, so both see cards sorted by priority and filter them in memory. Reward items are
 * matched on their category column, which holds the card type key.
 */
package com.taldeza.va.home.cardsource;

import com.taldeza.va.attachments.HomeCard;
import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.attachments.HomeCardMetadata;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.HomeCardCache;
import com.taldeza.va.devicedata.HomeItem;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.networking.parsing.ResponseParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the home cards (HomeCardCache) and reward items (HomeItem) kept in the database.
 * Subclasses decide how a status response is stored.
 */
public abstract class RealmCardRepository implements CardRepository {
    protected final DataStore realm;
    protected final ResponseParser parser;

    public RealmCardRepository(DataStore dataStore) {
        this.realm = dataStore;
        // The parser works on the same DataStore, for subclasses that store status responses.
        this.parser = new ResponseParser(dataStore);
    }

    @Override
    public HomeCardModel findCard(HomeCardType cardType, long rewardId) {
        // Scans the cards in priority order, so when two cards share a type and reward id, the
        // lower priority value wins.
        for (HomeCardModel card : getAllCards()) {
            if (card.cardType == cardType && hasRewardId(card, rewardId)) {
                return card;
            }
        }
        return null;
    }

    private static boolean hasRewardId(HomeCardModel card, long rewardId) {
        for (HomeCardMetadata metadata : card.metadata) {
            // Compares as text: reward id 42 matches the metadata value "42" but not "042". A null
            // metadata value never matches, because equals is called on the formatted id.
            if (metadata.metadataType == HomeCardType.MetadataType.REWARD_ID && String.valueOf(rewardId).equals(metadata.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public HomeCardModel findCardByType(HomeCardType cardType) {
        // Looks the card up by its type's text key. The mapper turns a missing row into null,
        // which BaseCardSource replaces with an empty model.
        return realm.findFirst(HomeCardCache.class, cache -> cache == null ? null : new HomeCardModel(cache), "cardType", cardType.getKey());
    }

    @Override
    public List<HomeCardModel> getAllCards() {
        return realm.findAll(HomeCardCache.class, caches -> {
            List<HomeCardModel> cards = new ArrayList<>();
            for (HomeCardCache cache : caches) {
                cards.add(new HomeCardModel(cache));
            }
            // List.sort is stable, so cards with equal priority keep the order the database
            // returned.
            cards.sort(Comparator.comparingInt(card -> card.priority));
            return cards;
        });
    }

    @Override
    public List<HomeCardModel> getCardsByFeature(int excludedTypeKey) {
        List<HomeCardModel> cards = getAllCards();
        // Compares text keys. For example, excludedTypeKey 9 removes every DEVICE_CASHBACK card,
        // whose key is "9".
        cards.removeIf(card -> card.cardType.getKey().equals(String.valueOf(excludedTypeKey)));
        return cards;
    }

    @Override
    public List<HomeCard> getRewards(HomeCardType cardType) {
        // The query keeps only rows whose category equals the card type key; the rows are then
        // converted and sorted by ascending position.
        return realm.find(HomeItem.class, query -> query.equalTo("category", cardType.getKey()).findAll(), items -> {
            List<HomeCard> rewards = new ArrayList<>();
            for (HomeItem item : items) {
                rewards.add(new HomeCard(item));
            }
            rewards.sort(Comparator.comparingInt(reward -> reward.position));
            return rewards;
        });
    }

    @Override
    public HomeCard findReward(HomeCardType cardType, long rewardId) {
        // Both columns must match: category holds the card type key and detail holds the reward id
        // as text.
        return realm.findFirstWhereAll(HomeItem.class, item -> item == null ? null : new HomeCard(item),
                new String[]{"category", "detail"}, new Object[]{cardType.getKey(), String.valueOf(rewardId)});
    }
}
