/*
 * Presenter for the onboarding sections screen that, on init, reads primary and secondary sections
 * from the delegate and health actions from the landing interactor and hands all four lists to the
 * view. Selection changes are written back through the delegate, pending first and then selected,
 * and two entry points toggle the view's action button.
 */
package com.taldeza.va.snv.c.c;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.c.b.OnboardingItem;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OnboardingSectionsPresenter<UserInterface extends OnboardingView.OnboardingViewCallbacks> extends AbstractPresenter<UserInterface> implements OnboardingView<UserInterface> {

    private OnboardingDelegateApi onboardingDelegate;
    private LandingInteractor landingInteractor;

    public OnboardingSectionsPresenter(LandingInteractor landingInteractor, OnboardingDelegateApi onboardingDelegate) {
        this.landingInteractor = landingInteractor;
        this.onboardingDelegate = onboardingDelegate;
    }

    @Override
    public void updateSelections(List<OnboardingItem> unselected, List<OnboardingItem> selected) {
        onboardingDelegate.setPendingItems(unselected);
        onboardingDelegate.setSelectedItems(selected);
    }

    @Override
    public void updateActionCount(int error) {
        // Enables the action only for a positive count; zero or a negative value disables it.
        view.setActionEnabled(error > 0);
    }

    @Override
    public void init(boolean isViewVisible) {
        super.init(isViewVisible);
        loadSections();
    }

    public void loadSections() {
        // New lists are built on each call, so a repeated load does not accumulate items.
        List<ConfirmItem> healthScreeningItems = new ArrayList<>();
        List<ConfirmItem> vitalityServicesItems = new ArrayList<>();

        List<OnboardingSection> healthScreening = onboardingDelegate.getPrimarySections();
        List<OnboardingSection> vitalityServices = onboardingDelegate.getSecondarySections();

        List<ConfirmItem> healthActions = landingInteractor.getHealthActions();
        // Actions with a positive count are split into two lists by their type code
        if (healthActions != null)
            for (ConfirmItem item : healthActions) {
                if (item.getCount() > 0) {
                    if (item.getType() == 23) {
                        healthScreeningItems.add(item);
                    } else if (item.getType() == 24) {
                        vitalityServicesItems.add(item);
                    }
                }
            }
        view.showSections(healthScreeningItems, vitalityServicesItems, healthScreening, vitalityServices);
    }

    @Override
    public void onRefresh() {
        view.hideProgress();
    }

    @Override
    public Date getLastUpdated() {
        return onboardingDelegate.getLastUpdated();
    }

    @Override
    public void setActionsAvailable(boolean hasFailedUploads) {
        // The flag is passed straight through as the enabled state.
        view.setActionEnabled(hasFailedUploads);
    }
}
