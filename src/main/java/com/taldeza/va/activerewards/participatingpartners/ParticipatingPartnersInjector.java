/*
 * Static setters that write straight into BaseParticipatingPartnersActivity's fields, so those
 * fields must be visible from this package. setPresenter stores the CmsImageLoader in presenter,
 * and setNavigator stores the ParticipatingPartnersPresenter in contentProvider.
 */
package com.taldeza.va.activerewards.participatingpartners;

import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnersPresenter;
import com.taldeza.va.support.CmsImageLoader;

public final class ParticipatingPartnersInjector {
    public static void setPresenter(BaseParticipatingPartnersActivity baseParticipatingPartnersActivity, CmsImageLoader presenter) {
        baseParticipatingPartnersActivity.presenter = presenter;
    }

    public static void setNavigator(BaseParticipatingPartnersActivity baseParticipatingPartnersActivity, ParticipatingPartnersPresenter navigator) {
        baseParticipatingPartnersActivity.contentProvider = navigator;
    }

}
