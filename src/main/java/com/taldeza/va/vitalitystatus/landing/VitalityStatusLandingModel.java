package com.taldeza.va.vitalitystatus.landing;

import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;

import java.util.List;

/**
 * The data of the status landing screen: the stored status and the points categories, which
 * refreshStatus reloads from the feature-points service.
 */
public interface VitalityStatusLandingModel {
    boolean isStatusAvailable();

    void refreshStatus();

    boolean isLoading();

    String getStatusTitle();

    String getStatusSubtitle();

    StatusItems getStatusItems();

    class StatusItems {
        public final StatusLevelViewModel status;
        public final List<EarningMethodEntry> earningMethods;

        public StatusItems(StatusLevelViewModel status, List<EarningMethodEntry> earningMethods) {
            this.status = status;
            this.earningMethods = earningMethods;
        }
    }
}
