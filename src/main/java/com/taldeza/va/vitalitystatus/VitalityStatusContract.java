/*
 * Presenter contract whose view shows either status details or level-increased details, in both
 * cases with a rewards list and a StatusLevelViewModel.
 */
package com.taldeza.va.vitalitystatus;

import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.Presenter;

import java.util.List;

public interface VitalityStatusContract extends Presenter<VitalityStatusContract.VitalityStatusView> {
    interface VitalityStatusView {
        void showStatusDetails(List<GoalBase> list, StatusLevelViewModel viewModel);

        void showLevelIncreasedDetails(List<GoalBase> rewards, StatusLevelViewModel viewModel);
    }
}
