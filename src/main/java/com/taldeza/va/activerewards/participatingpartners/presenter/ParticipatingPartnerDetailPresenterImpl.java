/*
 * Serves one partner's detail from the PartnerRepository, keyed by the id the view sets.
 * attachView must come before start or onDataLoaded, since both use the view without a null check.
 * start shows loading and passes the found partner to the view, which calls onDataLoaded back to
 * hide loading.
 */
package com.taldeza.va.activerewards.participatingpartners.presenter;

import com.taldeza.va.partnerjourney.repository.PartnerRepository;

public class ParticipatingPartnerDetailPresenterImpl implements ParticipatingPartnerDetailPresenter {
    private final PartnerRepository partnerRepository;
    private ParticipatingPartnerDetailView view;
    private long partnerId;

    public ParticipatingPartnerDetailPresenterImpl(PartnerRepository partnerRepository) {
        this.partnerRepository = partnerRepository;
    }

    @Override
    public void onDataLoaded() {
        view.hideLoading();
    }

    @Override
    public String getPartnerIdText() {
        // Ids of zero or below give an empty string; an id of 42 gives "42".
        if (partnerId > 0) {
            return partnerId + "";
        }
        return "";
    }

    @Override
    public String getPartnerName() {
        return partnerRepository.getPartnerName(partnerId);
    }

    @Override
    public void setPartnerId(long id) {
        this.partnerId = id;
    }

    @Override
    public void start() {
        // Loading is shown before the partner is passed on, so the hide triggered through
        // onDataLoaded lands after it.
        view.showLoading();
        view.showPartnerDetail(partnerRepository.findPartner(partnerId));
    }

    @Override
    public void init(boolean visible) {

    }

    @Override
    public void onViewDestroyed() {

    }

    public void onNetworkStateChanged(boolean hasConnection) {

    }

    @Override
    public void attachView(ParticipatingPartnerDetailView view) {
        this.view = view;
    }
}
