/*
 * Static helpers that inject three dependencies into a GymPartnerCard by writing directly to its
 * fields. Each call replaces the earlier value, and a null argument is stored as it is.
 */
package com.taldeza.va.home_v2.featurecards.rewards;

import com.taldeza.va.home.cards.HomeCardSection;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

public final class GymPartnerCardSetters {

    public static void setGymPartner(GymPartnerCard card, HomeCardSection partner) {
        card.gymPartnerCardRepository = partner;
    }

    public static void setGymDetail(GymPartnerCard card, HomeCardDataSource detail) {
        card.gymPartnerRepository = detail;
    }

    public static void setGymStatus(GymPartnerCard card, VitalityStatusStore status) {
        card.vitalityStatusRepository = status;
    }
}
