/*
 * Presenter contract for the level detail screen, whose view receives a StatusLevelViewModel and
 * the rewards list to show together.
 */
package com.taldeza.va.vitalitystatus.detail;

import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;

import java.util.List;

public interface VitalityStatusLevelDetailContract extends Presenter<VitalityStatusLevelDetailContract.VitalityStatusLevelDetailView> {
    interface VitalityStatusLevelDetailView {
        void showLevelDetails(StatusLevelViewModel viewModel, List<GoalBase> rewards);
    }
}
