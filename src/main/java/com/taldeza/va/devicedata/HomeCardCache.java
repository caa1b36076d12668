/*
 * Caches one home-screen card from a status response as a Realm object. It flattens the card's
 * scalar fields and its keyed metadata into columns, and copies the card's metadata and items into
 * child lists of HomeCardFeatureCache and HomeCardRewardCache. fromCardData first drops stale
 * items from rewards-type cards and then hands the card to the converting constructor. That
 * constructor chains to the no-arg constructor, so the date defaults and the empty lists exist
 * before anything is filled. The peek methods read through the realmGet$ accessors rather than the
 * fields, so a Realm proxy's overrides answer them when the object is managed.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.datetime.LocalDate;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HomeCardCacheRealmProxyInterface;

import java.util.ListIterator;

public class HomeCardCache extends RealmObject implements DataModel, HomeCardCacheRealmProxyInterface {
    private String cardKey;
    private long cardId;
    private String statusText;
    private String description;
    private String detailText;
    private int rewardCount;
    private String actionCode;
    private int sortOrder;
    private String imageUrl;
    private String actionLabel;
    private String actionUrl;
    private String clientCode;
    private String rewardValue;
    private String userRole;
    private String featureCode;
    private String cardType;
    private boolean completed;
    private String titleText;
    private String userKey;
    private String locale;
    /**
     * Both constructors leave these as lists, empty when the card has no metadata or no items, so
     * callers of the peek methods get a list rather than null.
     */
    private RealmList<HomeCardFeatureCache> features;
    private RealmList<HomeCardRewardCache> rewards;

    // queries / getters
    public String peekTitleText() {
        return realmGet$titleText();
    }

    public int peekSortOrder() {
        return realmGet$sortOrder();
    }

    public String peekActionUrl() {
        return realmGet$actionUrl();
    }

    public String peekDetailText() {
        return realmGet$detailText();
    }

    public String peekStatusText() {
        return realmGet$statusText();
    }

    public String peekImageUrl() {
        return realmGet$imageUrl();
    }

    public String peekUserRole() {
        return realmGet$userRole();
    }

    public int peekRewardCount() {
        return realmGet$rewardCount();
    }

    public String peekDescription() {
        return realmGet$description();
    }

    public String peekCardType() {
        return realmGet$cardType();
    }

    public String peekCardKey() {
        return realmGet$cardKey();
    }

    public String peekClientCode() {
        return realmGet$clientCode();
    }

    public String peekRewardValue() {
        return realmGet$rewardValue();
    }

    public boolean peekCompleted() {
        return realmGet$completed();
    }

    public long peekCardId() {
        return realmGet$cardId();
    }

    /**
     * Returns the list the object holds, not a copy, so adding to or removing from it changes the
     * cached card.
     */
    public RealmList<HomeCardRewardCache> peekRewards() {
        return realmGet$rewards();
    }

    public String peekFeatureCode() {
        return realmGet$featureCode();
    }

    public RealmList<HomeCardFeatureCache> peekFeatures() {
        return realmGet$features();
    }

    public String peekActionLabel() {
        return realmGet$actionLabel();
    }

    public String peekUserKey() {
        return realmGet$userKey();
    }

    public String peekLocale() {
        return realmGet$locale();
    }

    public HomeCardCache() {
        // For a Realm-generated proxy subclass, the object context must be injected before the
        // realmSet$ calls below so they act on the proxy. A plain instance skips this, and its
        // setters write the fields directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The date defaults are today's LocalDate as a string, so a card whose metadata lacks keys
        // 11 or 15 keeps today's date in userKey and locale. clientCode keeps it only on this
        // path, because the card constructor always overwrites it with validTo.
        realmSet$userKey(LocalDate.today().toString());
        realmSet$locale(LocalDate.today().toString());
        realmSet$clientCode(LocalDate.today().toString());
        // Lists are set here so the card constructor, which chains to this one, can append to them
        // without a null check.
        realmSet$features(new RealmList<>());
        realmSet$rewards(new RealmList<>());
    }

    /**
     * cardMetadatas and cardItems are walked with for-each, so either being null throws
     * NullPointerException. Empty lists leave the metadata-driven columns at their defaults and
     * the child lists empty.
     */
    public HomeCardCache(VitalityStatusResponse.Card card, String userRole) {
        this();
        // The key joins typeKey and priority with a hyphen, e.g. typeKey "A" with priority 2 gives
        // "A-2".
        realmSet$cardKey(String.format("%s-%s", card.typeKey, String.valueOf(card.priority)));
        realmSet$cardId(card.amountCompleted);
        realmSet$cardType(card.typeKey);
        realmSet$sortOrder(card.priority);
        realmSet$rewardCount(card.statusTypeKey);
        realmSet$description(card.total);
        realmSet$clientCode(card.validTo);
        realmSet$userRole(userRole);
        realmSet$completed(card.hasFocus);
        // Each metadata entry is copied whole into features, and when its typeKey is one of the
        // listed keys it is also flattened into a column; unlisted keys reach only features. Keys
        // 1 and 3 are copied even when the value is null, so a later null entry with the same key
        // clears an earlier value. The other keys skip nulls and keep the last non-null value.
        for (VitalityStatusResponse.CardMetadata metadata : card.cardMetadatas) {
            // Set for every entry whatever its key, so featureCode ends as the value of the last
            // metadata entry, null included, and stays null when there is none.
            realmSet$featureCode(metadata.value);
            realmGet$features().add(new HomeCardFeatureCache(metadata));
            switch (metadata.typeKey) {
                case 1:
                    realmSet$titleText(metadata.value);
                    break;
                case 7:
                    if (metadata.value != null) {
                        realmSet$statusText(metadata.value);
                    }
                    break;
                case 9:
                    if (metadata.value != null) {
                        realmSet$detailText(metadata.value);
                    }
                    break;
                case 3:
                    realmSet$actionLabel(metadata.value);
                    break;
                case 17:
                    if (metadata.value != null) {
                        realmSet$imageUrl(metadata.value);
                    }
                    break;
                case 15:
                    if (metadata.value != null) {
                        realmSet$locale(metadata.value);
                    }
                    break;
                case 5:
                    if (metadata.value != null) {
                        realmSet$actionUrl(metadata.value);
                    }
                    break;
                case 11:
                    if (metadata.value != null) {
                        realmSet$userKey(metadata.value);
                    }
                    break;
                case 6:
                    if (metadata.value != null) {
                        realmSet$actionCode(metadata.value);
                    }
                    break;
            }
        }

        // Items are taken as given here; the date and status filter lives in fromCardData, so
        // calling this constructor directly keeps every item.
        for (VitalityStatusResponse.CardItem item : card.cardItems) {
            realmGet$rewards().add(new HomeCardRewardCache(item));
        }
    }

    /**
     * For a card whose typeKey equals the REWARDS key, this removes from card.cardItems, in place,
     * each item that is not both still valid and of status 2, then converts the trimmed card.
     * Cards of other types pass through unchanged. The caller's list is modified, so it must
     * support removal or the iterator throws UnsupportedOperationException.
     */
    public static HomeCardCache fromCardData(VitalityStatusResponse.Card card, String userRole) {
        if (HomeCardType.REWARDS.getKey().equals(card.typeKey)) {
            ListIterator<VitalityStatusResponse.CardItem> ild = card.cardItems.listIterator();
            while (ild.hasNext()) {
                VitalityStatusResponse.CardItem next = ild.next();
                // An item is kept only if its validTo date is today or later and its statusTypeKey
                // is 2. For example, validTo yesterday with status 2 is removed, and validTo
                // tomorrow with status 1 is removed. validTo today with status 2 stays, because
                // isBefore(today) is false.
                if (!new LocalDate(next.validTo).isBefore(LocalDate.today()) && next.statusTypeKey == 2) {
                    continue;
                }
                // Removing through the ListIterator rather than the list avoids
                // ConcurrentModificationException during the loop.
                ild.remove();
            }
        }
        return new HomeCardCache(card, userRole);
    }

    /**
     * The realmSet$ and realmGet$ pairs below satisfy the proxy interface on a plain instance by
     * reading and writing the fields; a managed proxy overrides them.
     */
    @Override
    public void realmSet$titleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public String realmGet$cardKey() {
        return cardKey;
    }

    @Override
    public void realmSet$actionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    @Override
    public String realmGet$actionLabel() {
        return actionLabel;
    }

    @Override
    public String realmGet$userKey() {
        return userKey;
    }

    @Override
    public String realmGet$actionUrl() {
        return actionUrl;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$rewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    @Override
    public String realmGet$clientCode() {
        return clientCode;
    }

    @Override
    public void realmSet$features(RealmList features) {
        this.features = features;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String realmGet$statusText() {
        return statusText;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public RealmList realmGet$rewards() {
        return rewards;
    }

    @Override
    public String realmGet$actionCode() {
        return actionCode;
    }

    @Override
    public long realmGet$cardId() {
        return cardId;
    }

    @Override
    public int realmGet$rewardCount() {
        return rewardCount;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$detailText(String detailText) {
        this.detailText = detailText;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$rewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    @Override
    public String realmGet$rewardValue() {
        return rewardValue;
    }

    @Override
    public void realmSet$userRole(String userRole) {
        this.userRole = userRole;
    }

    @Override
    public String realmGet$userRole() {
        return userRole;
    }

    @Override
    public void realmSet$featureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    @Override
    public void realmSet$actionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public void realmSet$userKey(String userKey) {
        this.userKey = userKey;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean realmGet$completed() {
        return completed;
    }

    @Override
    public void realmSet$completed(boolean completed) {
        this.completed = completed;
    }

    @Override
    public void realmSet$cardId(long cardId) {
        this.cardId = cardId;
    }

    @Override
    public void realmSet$locale(String locale) {
        this.locale = locale;
    }

    @Override
    public String realmGet$cardType() {
        return cardType;
    }

    @Override
    public void realmSet$cardKey(String cardKey) {
        this.cardKey = cardKey;
    }

    @Override
    public void realmSet$clientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    @Override
    public void realmSet$statusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public void realmSet$rewards(RealmList rewards) {
        this.rewards = rewards;
    }

    @Override
    public String realmGet$featureCode() {
        return featureCode;
    }

    @Override
    public String realmGet$titleText() {
        return titleText;
    }

    @Override
    public String realmGet$detailText() {
        return detailText;
    }

    @Override
    public RealmList realmGet$features() {
        return features;
    }

    @Override
    public void realmSet$actionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    @Override
    public void realmSet$cardType(String cardType) {
        this.cardType = cardType;
    }
}
