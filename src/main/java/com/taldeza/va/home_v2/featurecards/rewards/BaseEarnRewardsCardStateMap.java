/*
 * Each array is indexed by a BaseEarnRewardsCard.State ordinal and maps it to a small case number.
 * Ordinals not listed keep the default 0, so a switch reading them falls to its default branch.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

// Ordinal lookup tables for switches over BaseEarnRewardsCard.State.
public final class BaseEarnRewardsCardStateMap {
    public static final int[] $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State = new int[BaseEarnRewardsCard.State.values().length];
    /**
     * Final without an initializer, so the static block must assign it exactly once; that happens
     * after the first array is filled.
     */
    public static final int[] $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State$;

    static {
        BaseEarnRewardsCard.State state = BaseEarnRewardsCard.State.NO_REWARDS;
        // The first array maps only NO_REWARDS, to 1; every other state reads 0.
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State[state.ordinal()] = 1;
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State$ = new int[BaseEarnRewardsCard.State.values().length];
        // The second array maps five states to 1 through 5. For example, if HAS_REWARDS_NO_EXPIRED
        // has ordinal 1, slot 1 holds 2. A state added to the enum later reads 0 until it is
        // listed here.
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State$[state.ordinal()] = 1;
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State$[BaseEarnRewardsCard.State.HAS_REWARDS_NO_EXPIRED.ordinal()] = 2;
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State$[BaseEarnRewardsCard.State.ONE_REWARD_ONE_EXPIRED.ordinal()] = 3;
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State$[BaseEarnRewardsCard.State.HAS_REWARDS_ONE_EXPIRED.ordinal()] = 4;
        $SwitchMap$com$taldeza$va$home_v2$featurecards$rewards$BaseEarnRewardsCard$State$[BaseEarnRewardsCard.State.HAS_REWARDS_HAS_EXPIRED.ordinal()] = 5;
    }
}
