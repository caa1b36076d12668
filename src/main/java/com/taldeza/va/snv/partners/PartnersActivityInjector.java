/*
 * Static setters that assign SnvParticipatingPartnersActivity's package-private presenter and
 * AppConfigRepository fields; being in the same package is what lets them reach those fields.
 */
package com.taldeza.va.snv.partners;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.snv.partners.presentation.PartnerView;

final public class PartnersActivityInjector {
    public static void setPresenter(SnvParticipatingPartnersActivity activity, PartnerView presenter) {
        activity.partnersPresenter = presenter;
    }

    public static void setAppConfigRepository(SnvParticipatingPartnersActivity activity, AppConfigRepository appConfigRepository) {
        activity.appConfigRepository = appConfigRepository;
    }
}
