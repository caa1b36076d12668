/*
 * Maps EarnGiftCard.Reward ordinals to case numbers: COINS to 1 and POINTS to 2. Any other
 * constant stays 0.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

// Ordinal lookup table for switches over EarnGiftCard.Reward.
public final class EarnGiftCardRewardMap {
    /**
     * Sized from values() when the class is initialized, so the array always has one slot for each
     * enum constant.
     */
    public static final int[] $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$EarnGiftCard$Reward = new int[EarnGiftCard.Reward.values().length];

    static {
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$EarnGiftCard$Reward[EarnGiftCard.Reward.COINS.ordinal()] = 1;
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$EarnGiftCard$Reward[EarnGiftCard.Reward.POINTS.ordinal()] = 2;
    }
}
