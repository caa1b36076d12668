package com.taldeza.va.home;

/**
 * Kinds of items inside a home card (for example the rewards card's spins), keyed by the item
 * type key.
 */
public enum HomeCardItemType {
    UNKNOWN(-1),
    WHEEL_SPIN(1),
    REWARD_CHOICE(2);

    private final int key;

    HomeCardItemType(int key) {
        this.key = key;
    }

    public static HomeCardItemType fromValue(int key) {
        for (HomeCardItemType type : values()) {
            if (type.key == key) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** Item status; only an AVAILABLE item can still be used. */
    public enum StatusType {
        UNKNOWN(-1),
        AVAILABLE(2);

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

    /** Item metadata kinds, keyed by the item metadata type key. */
    public enum MetadataType {
        UNKNOWN(-1),
        AWARDED_REWARD_ID(1);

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
