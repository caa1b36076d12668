/*
 * Contract between the partner-detail screen and its presenter. The screen hands over the partner
 * id, asks for the name, receives the partner's stage through showPartnerDetail and reports back
 * through onDataLoaded, while the presenter switches the loading indicator through the view.
 */
package com.taldeza.va.activerewards.participatingpartners.presenter;

import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.Presenter;

public interface ParticipatingPartnerDetailPresenter extends Presenter<ParticipatingPartnerDetailPresenter.ParticipatingPartnerDetailView> {
    void onDataLoaded();

    String getPartnerIdText();

    String getPartnerName();

    void setPartnerId(long id);

    interface ParticipatingPartnerDetailView {
        void showPartnerDetail(PartnerJourneyStage partnerJourneyStage);

        void hideLoading();

        void showLoading();
    }
}
