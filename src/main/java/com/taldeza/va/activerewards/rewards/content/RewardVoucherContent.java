package com.taldeza.va.activerewards.rewards.content;

import com.taldeza.tawVitality.R;

/**
 * Default subtitle of a voucher row by the voucher's partner key; 0 when the key has none.
 */
public enum RewardVoucherContent {
    CHARITY(340000057L, R.string.ar_rewards_charity_chosen_subtitle_3030),
    UNKNOWN(-1, 0);

    private final long value;
    private final int titleResource;

    RewardVoucherContent(long value, int titleResource) {
        this.value = value;
        this.titleResource = titleResource;
    }

    public static RewardVoucherContent fromValue(long value) {
        for (RewardVoucherContent content : values()) {
            if (content.value == value) {
                return content;
            }
        }
        return UNKNOWN;
    }

    public int getTitleResource() {
        return titleResource;
    }
}
