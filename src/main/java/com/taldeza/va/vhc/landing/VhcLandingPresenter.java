/*
 * Landing presenter that sorts both lists by points and leaves the items unchanged after sorting.
 * It treats any successful request with a card as success, without the status check that the base
 * handler makes.
 */
package com.taldeza.va.vhc.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.pointsevents.PotentialPointsFetcher;
import com.taldeza.va.myhealthcards.events.CardHolder;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.healthinfo.VitalityAgePresenter;

public class VhcLandingPresenter extends BaseVhcLandingPresenter
{
    public VhcLandingPresenter(final PotentialPointsFetcher potentialPointsFetcher, final MeasureRepository measureRepository, final EventBus eventBus, final Cancellable cancellable, final DisabledFeatureFlags disabledFeatureFlags, final VitalityAgePresenter vitalityAgeNetworkManager, final AppPreferences appPreferences, final HealthInformationPresenter healthInformationPresenter) {
        super(potentialPointsFetcher, measureRepository, eventBus, cancellable, disabledFeatureFlags, vitalityAgeNetworkManager, appPreferences, healthInformationPresenter);
    }
    
    /**
     * The base handler also requires a doing-well status; here a SUCCESSFUL result with any
     * non-null card shows success and clears the pending refresh. Loading is hidden either way.
     */
    private void handleRequestSuccess(final CardHolder cardHolder) {
        if (this.networkManager.getResult() == RequestResult.SUCCESSFUL && cardHolder.card != null) {
            this.view.showSuccess();
            this.setPendingRefresh(false);
        }
        this.view.hideLoading();
    }
    
    @Override
    protected void createListeners() {
        // The base listeners are built first, then the completed-request listener is replaced.
        // init subscribes only after this returns, so the bus receives the replacement.
        super.createListeners();
        this.requestCompletedListener = (cardHolder2 -> {
            this.handleRequestSuccess(cardHolder2);
        });
    }
    
    @Override
    public boolean shouldSortByDate() {
        // False selects the points ordering for both the highlighted and the regular list.
        return false;
    }
    
    @Override
    protected void prepareItems() {
    }
}
