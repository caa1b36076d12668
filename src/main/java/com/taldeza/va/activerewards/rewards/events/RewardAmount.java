/*
 * Wraps a long amount. The zero, lowest and highest constants all hold 0 and differ only by
 * identity.
 */
package com.taldeza.va.activerewards.rewards.events;

public class RewardAmount {
    public static final RewardAmount zero = new RewardAmount();
    public static final RewardAmount lowest = new RewardAmount();
    public static final RewardAmount highest = new RewardAmount();
    private final long value;

    public RewardAmount(long value) {

        this.value = value;
    }

    private RewardAmount() {
        this(0);
    }

    public long getValue() {
        return value;
    }
}
