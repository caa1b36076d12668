package com.taldeza.va.activerewards.rewards;

/**
 * Status of an awarded reward by its status type key; USED (key 4) is a redeemed reward.
 */
public enum AwardedRewardStatusType {
    UNKNOWN(-1),
    USED(4);

    private final int key;

    AwardedRewardStatusType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public static AwardedRewardStatusType fromId(int key) {
        for (AwardedRewardStatusType type : values()) {
            if (type.key == key) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
