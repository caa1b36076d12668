package com.taldeza.va.pointsmonitor;

import com.taldeza.va.attachments.ResponseCode;
import com.taldeza.va.base.Presenter;

import java.util.List;

/**
 * The points monitor tabs: the category filter, the stored history and the month pages. The
 * selected category is also what the month pages read as their entry filter.
 */
public interface PointsMonitorContract extends Presenter<PointsMonitorContract.PointsMonitorView>, PointsEntryProvider {
    void refreshSession();

    PointsTitleProvider getFilterLabels();

    void setSelectedFilter(int categoryCode);

    boolean isDataAvailable();

    ResponseCode getSelectedFilter();

    @Override
    default ResponseCode entry() {
        return getSelectedFilter();
    }

    interface PointsMonitorView {
        void clearError();

        void showContent();

        void showLoading();

        void showMonths(List<PointsEntryKey> months);
    }
}
