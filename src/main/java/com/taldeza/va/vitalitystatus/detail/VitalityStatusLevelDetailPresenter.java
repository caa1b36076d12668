/*
 * Reads the stored status once on init and passes it, with its rewards, to the view.
 */
package com.taldeza.va.vitalitystatus.detail;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

/**
 * Shows the stored status level with the rewards it unlocks; nothing while no status is stored.
 */
public class VitalityStatusLevelDetailPresenter extends AbstractPresenter<VitalityStatusLevelDetailContract.VitalityStatusLevelDetailView>
        implements VitalityStatusLevelDetailContract {
    private final VitalityStatusStore statusStore;

    public VitalityStatusLevelDetailPresenter(VitalityStatusStore statusStore) {
        this.statusStore = statusStore;
    }

    @Override
    public void init(boolean firstRun) {
        StatusLevelViewModel status = statusStore.getVitalityStatus();
        // Rewards are read only when a view is attached and a status is stored; otherwise the
        // screen is left unchanged.
        if (hasView() && status != null) {
            view.showLevelDetails(status, statusStore.getRewards());
        }
    }
}
