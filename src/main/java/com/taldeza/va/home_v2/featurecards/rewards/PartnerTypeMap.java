/*
 * Maps PartnerType ordinals to case numbers 1 through 5 for REWARDS through
 * NUFFIELD_HEALTH_SERVICES. Any other partner type keeps 0.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

import com.taldeza.va.partnerjourney.PartnerType;

// Ordinal lookup table for switches over PartnerType.
public final class PartnerTypeMap {
    /**
     * Sized by values() when the class is initialized, so a constant added later gets a slot that
     * holds 0.
     */
    public static final int[] $SwitchMap$com$taldeza$va$partnerjourney$PartnerType = new int[PartnerType.values().length];

    static {
        $SwitchMap$com$taldeza$va$partnerjourney$PartnerType[PartnerType.REWARDS.ordinal()] = 1;
        $SwitchMap$com$taldeza$va$partnerjourney$PartnerType[PartnerType.WELLNESS.ordinal()] = 2;
        $SwitchMap$com$taldeza$va$partnerjourney$PartnerType[PartnerType.CORPORATE.ordinal()] = 3;
        $SwitchMap$com$taldeza$va$partnerjourney$PartnerType[PartnerType.EMPLOYER_REWARDS.ordinal()] = 4;
        $SwitchMap$com$taldeza$va$partnerjourney$PartnerType[PartnerType.NUFFIELD_HEALTH_SERVICES.ordinal()] = 5;
    }
}
