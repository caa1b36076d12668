/*
 * Maps HomeCardType ordinals to case numbers 1 through 6 for six card types, starting with
 * REWARD_PARTNERS and ending with FITNESS_TIME. Every other type keeps 0.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

import com.taldeza.va.home.HomeCardType;

// Ordinal lookup table for switches over HomeCardType.
public final class HomeCardTypeMap {
    /**
     * Sized by values() when the class is initialized, so any ordinal of HomeCardType indexes
     * within bounds.
     */
    public static final int[] $SwitchMap$com$taldeza$va$home$HomeCardType = new int[HomeCardType.values().length];

    static {
        $SwitchMap$com$taldeza$va$home$HomeCardType[HomeCardType.REWARD_PARTNERS.ordinal()] = 1;
        $SwitchMap$com$taldeza$va$home$HomeCardType[HomeCardType.WELLNESS_PARTNERS.ordinal()] = 2;
        $SwitchMap$com$taldeza$va$home$HomeCardType[HomeCardType.HEALTH_PARTNERS.ordinal()] = 3;
        $SwitchMap$com$taldeza$va$home$HomeCardType[HomeCardType.HEALTH_SERVICES.ordinal()] = 4;
        $SwitchMap$com$taldeza$va$home$HomeCardType[HomeCardType.NUFFIELD_SERVICES.ordinal()] = 5;
        $SwitchMap$com$taldeza$va$home$HomeCardType[HomeCardType.FITNESS_TIME.ordinal()] = 6;
    }
}
