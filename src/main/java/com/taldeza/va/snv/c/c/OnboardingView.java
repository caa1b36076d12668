/*
 * Contract between the sections presenter and its view: the presenter takes selection updates,
 * action-count and availability changes, refresh and the last-update date, and drives the view
 * through the nested callbacks.
 */
package com.taldeza.va.snv.c.c;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.snv.c.b.OnboardingItem;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.model.OnboardingSection;

import java.util.Date;
import java.util.List;

public interface OnboardingView<UserInterface extends OnboardingView.OnboardingViewCallbacks> extends Presenter<UserInterface> {
    /**
     * In the presenter shown, the unselected list is stored as pending and the selected list as
     * confirmed.
     */
    void updateSelections(List<OnboardingItem> unselected, List<OnboardingItem> selected);

    void updateActionCount(int error);

    void onRefresh();

    Date getLastUpdated();

    void setActionsAvailable(boolean hasFailedUploads);

    interface OnboardingViewCallbacks {

        void showSections(List<ConfirmItem> healthScreeningItems, List<ConfirmItem> vitalityServicesItems, List<OnboardingSection> healthScreening, List<OnboardingSection> vitalityServices);

        void hideProgress();

        void setActionEnabled(boolean enabled);
    }
}
