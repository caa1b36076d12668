/*
 * Points history as plain public fields: each account spans effectiveFrom to effectiveTo and holds
 * the entries earned in that span. Totals and earned values are primitive ints, so absent numbers
 * read as zero, while absent lists stay null.
 */
package com.taldeza.va.networking.model;

import java.util.List;

/**
 * Answer of getAllPointsHistory: one account per membership period, each with its points entries.
 */
public class PointsHistoryServiceResponse {
    public List<PointsAccount> pointsAccounts;

    public static class PointsAccount {
        public String effectiveFrom;
        public String effectiveTo;
        public int pointsTotal;
        public int carryOverPoints;
        public List<PointsEntry> pointsEntries;
    }

    public static class PointsEntry {
        public String id;
        public int earnedValue;
        public String effectiveDate;
        public int category;
        public String typeCode;
        public String typeName;
        public List<Reason> reasons;
        /**
         * Each tracker gives a goal key and the points of this entry counted towards that goal.
         */
        public List<GoalPointsTracker> goalPointsTrackers;
        public List<Metadata> metadatas;
    }

    public static class Reason {
        public String reason;
    }

    public static class GoalPointsTracker {
        public int goalKey;
        public int pointsContributing;
    }

    public static class Metadata {
        public String typeKey;
        public String typeCode;
        public String typeName;
        public String unitOfMeasure;
        public String value;
    }
}
