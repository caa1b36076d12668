/*
 * Builds the model of one home card from its cache record. Enum codes become HomeCardType,
 * HomeSectionType and StatusType, and numeric text fields become ints. Features become
 * HomeCardMetadata and rewards become HomeCardItem. The status predicates and hasAvailableItems
 * let callers branch on the card without comparing enums themselves. Fields are public and
 * mutable, so any holder can change them after construction.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicedata.HomeCardCache;
import com.taldeza.va.devicedata.HomeCardFeatureCache;
import com.taldeza.va.devicedata.HomeCardRewardCache;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.HomeCardType.StatusType;
import com.taldeza.va.home.HomeSectionType;

import java.util.ArrayList;
import java.util.List;

public class HomeCardModel {
    /**
     * The field initializers give UNKNOWN enums and empty lists. These remain when the no-argument
     * constructor is used or a null card is passed, while strings stay null and numbers zero.
     */
    public HomeCardType cardType = HomeCardType.UNKNOWN;
    public HomeSectionType sectionType = HomeSectionType.UNKNOWN;
    public StatusType status = StatusType.UNKNOWN;
    public List<HomeCardMetadata> metadata = new ArrayList<HomeCardMetadata>();
    public List<HomeCardItem> items = new ArrayList<HomeCardItem>();

    /**
     * label is private and is assigned only from the card key in the cache constructor; this
     * getter is the way to read it.
     */
    public String getLabel() {
        return label;
    }

    private String label;
    public String subtitle;
    public String description;
    public String summary;
    public String title;
    public String footer;
    public long timestamp;
    public int priority;
    public int order;
    public int count;
    public int total;
    public String actionLabel;
    public String actionUrl;
    public String iconName;

    public HomeCardModel() {
    }

    /**
     * Returns true at the first item whose status is AVAILABLE; an empty items list, as after a
     * null card, gives false.
     */
    public boolean hasAvailableItems() {
        for (HomeCardItem item : items) {
            if (item.isAvailable()) { return true; }
        }

        return false;
    }

    /**
     * Each of these five predicates tests a single StatusType value, so at most one of them is
     * true, and none is true for UNKNOWN.
     */
    public boolean isNotStarted() {
        return status == StatusType.NOT_STARTED;
    }

    public boolean isAchieved() {
        return status == StatusType.ACHIEVED;
    }

    public boolean isActivated() {
        return status == StatusType.ACTIVATED;
    }

    public boolean isDone() {
        return status == StatusType.DONE;
    }

    public boolean isInProgress() {
        return status == StatusType.IN_PROGRESS;
    }

    public HomeCardModel(HomeCardCache card) {
        // A null card is accepted and leaves every field at its initial value instead of throwing.
        if (card != null){
            this.cardType = HomeCardType.fromValue(card.peekCardType());
            this.label = card.peekCardKey();
            this.subtitle = card.peekFeatureCode();
            this.description = card.peekActionUrl();
            this.summary = card.peekStatusText();
            this.title = card.peekDetailText();
            this.footer = card.peekImageUrl();
            this.timestamp = card.peekCardId();
            this.sectionType = HomeSectionType.fromValue(card.peekUserRole());
            this.priority = card.peekSortOrder();
            card.peekCompleted();
            // order, count and total are each converted to an int through StringUtils.valueOrZero,
            // taken from the title text, description and action label respectively.
            this.order = StringUtils.valueOrZero(card.peekTitleText());
            this.status = StatusType.fromValue(card.peekRewardCount());
            this.count = StringUtils.valueOrZero(card.peekDescription());
            StringUtils.valueOrZero(card.peekRewardValue()).intValue();
            this.total = StringUtils.valueOrZero(card.peekActionLabel());
            this.actionLabel = card.peekLocale();
            this.actionUrl = card.peekUserKey();
            this.iconName = card.peekClientCode();

            // Metadata and items are appended in the order the cache yields features and rewards;
            // a card with neither keeps both lists empty.
            for (HomeCardFeatureCache feature : card.peekFeatures()) {
                this.metadata.add(new HomeCardMetadata(feature));
            }

            for (HomeCardRewardCache reward : card.peekRewards()) {
                this.items.add(new HomeCardItem(reward));
            }
        }
    }
}
