package com.taldeza.va.home;

/**
 * Home card types, each with the type key the home status service sends for it (a number as
 * text). A key the app does not know gives UNKNOWN.
 */
public enum HomeCardType {
    UNKNOWN("-1"),
    ACTIVE_REWARDS("1"),
    VITALITY_HEALTH_CHECK("2"),
    VITALITY_HEALTH_REVIEW("3"),
    NON_SMOKERS_DECLARATION("4"),
    SCREENNING_AND_VACCINATION("5"),
    WELLNESS_DEVICES("6"),
    VITALITY_NUTRITION_ASSESSMENT("7"),
    MENTAL_WELLBIENG("8"),
    DEVICE_CASHBACK("9"),
    REWARDS("10"),
    VOUCHERS("11"),
    REWARD_SELECTION("12"),
    APPLE_WATCH("13"),
    REWARD_PARTNERS("14"),
    WELLNESS_PARTNERS("15"),
    HEALTH_PARTNERS("16"),
    HEALTH_SERVICES("17"),
    NUFFIELD_SERVICES("18"),
    POLICY_CASHBACK("19"),
    OFE("20"),
    AVAILABLE_REWARDS("21"),
    ACTIVATION_BARCODE("22"),
    EMPLOYER_REWARD("23"),
    INSURANCE_REWARD("24"),
    FITNESS_TIME("25"),
    TOKEN("26");

    private final String key;

    HomeCardType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static HomeCardType fromValue(String key) {
        for (HomeCardType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Card status, keyed by the status type key of a card. Key 3 (used) is never stored.
     */
    public enum StatusType {
        UNKNOWN(-1),
        NOT_STARTED(1),
        AVAILABLE(2),
        IN_PROGRESS(4),
        DONE(5),
        ACTIVATED(6),
        ACHIEVED(7),
        AVAILABLE_TO_REDEEM(8),
        PENDING(9),
        AWAITING_SHIPMENT(10),
        CONTINUE_ACTIVATION(11),
        NOT_STARTED_REWARD(12);

        private final int key;

        StatusType(int key) {
            this.key = key;
        }

        public static StatusType fromValue(int key) {
            for (StatusType status : values()) {
                if (status.key == key) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Card metadata kinds, keyed by the metadata type key. Keys 1, 3, 5, 6, 7, 9, 11, 15 and 17
     * also fill fixed card fields (see HomeCardCache).
     */
    public enum MetadataType {
        UNKNOWN(-1),
        REWARD_ID(2),
        CARD_FEATURE(4),
        DELVERY_DATE(10),
        CURRENT_REWARD_VALUE(14),
        GOAL_START_DATE(15),
        NEXT_REWARD_VALUE(16),
        GOAL_OBJECTIVE_KEY(18),
        BENEFIT_START_DATE(19);

        private final int key;

        MetadataType(int key) {
            this.key = key;
        }

        public static MetadataType fromValue(int key) {
            for (MetadataType type : values()) {
                if (type.key == key) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
