package com.taldeza.va.home.featurepoints;

import java.util.List;

/**
 * The home screen answer of the status service: the member's current status level, the points to
 * each next level, and the home card sections with their cards.
 */
public class VitalityStatusResponse {
    public List<Section> sections;
    public CurrentStatus currentStatus;
    public Value daysLeftInMembershipPeriod;
    public List<PointsToNextStatus> pointsToNextStatuses;

    public static class Section {
        public String typeKey;
        public List<Card> cards;
    }

    /**
     * amountCompleted is the progress, total the target, as text; validTo is the card's last day.
     */
    public static class Card {
        public String typeKey;
        public int priority;
        public long amountCompleted;
        public int statusTypeKey;
        public String total;
        public String validTo;
        public boolean hasFocus;
        public List<CardMetadata> cardMetadatas;
        public List<CardItem> cardItems;
    }

    public static class CardMetadata {
        public int typeKey;
        public String typeCode;
        public String value;
    }

    public static class CardItem {
        public int typeKey;
        public int statusTypeKey;
        public String validFrom;
        public String validTo;
        public List<CardMetadata> cardItemMetadatas;
    }

    public static class CurrentStatus {
        public int statusId;
        public String title;
        public int levelNumber;
        public int maxPoints;
        public int progressPoints;
        public int requiredPoints;
        public String iconName;
        public int levelIndex;
        public int pointsGoal;
        public int totalPoints;
        public String statusLabel;
    }

    public static class PointsToNextStatus {
        public int statusKey;
        public String statusName;
        public int statusPoints;
        public int pointsNeeded;
        public int sortOrder;
    }

    public static class Value {
        public int value;
    }
}
