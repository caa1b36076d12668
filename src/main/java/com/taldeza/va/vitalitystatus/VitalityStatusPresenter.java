/*
 * Drives the status view from a VitalityStatusStore. init refreshes the store, reads the rewards,
 * and calls exactly one of the two view methods with the store's status model, depending on
 * isLoaded. The lifecycle methods do nothing.
 */
package com.taldeza.va.vitalitystatus;

import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import java.util.List;

public class VitalityStatusPresenter implements VitalityStatusContract {
    private VitalityStatusStore data;
    private VitalityStatusView view;

    public VitalityStatusPresenter(VitalityStatusStore data) {
        this.data = data;
    }

    /**
     * attachView must be called first, because init calls the view without checking it, and a null
     * view throws NullPointerException.
     */
    @Override
    public void init(boolean refreshing) {
        // The refresh comes before the reads, so the rewards and the isLoaded check reflect the
        // refreshed store.
        data.refresh();
        List<GoalBase> rewards = data.getRewards();
        if (data.isLoaded()) {
            view.showLevelIncreasedDetails(rewards, data.getVitalityStatus());
        } else {
            view.showStatusDetails(rewards, data.getVitalityStatus());
        }
    }

    @Override
    public void attachView(VitalityStatusView view) {
        this.view = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause(boolean isLoading) {

    }
}
