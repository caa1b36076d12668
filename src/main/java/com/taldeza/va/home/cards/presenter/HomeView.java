/*
 * Contract between the home presenter and its screen. The outer interface adds to the generic
 * Presenter lifecycle what the screen calls: the section list, the home screen version preference,
 * feature flags and config updates. HomeViewActions is what the presenter calls back on the screen
 * to show sections, status, errors, empty or loaded states and happy moments.
 */
package com.taldeza.va.home.cards.presenter;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.home.events.HomeEventCountResult;
import com.taldeza.va.home.events.HomeEventList;
import com.taldeza.va.home.events.HomeEventResult;
import com.taldeza.va.home.section.HomeSection;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;

import java.util.List;

public interface HomeView extends Presenter<HomeView.HomeViewActions> {
    void setCardsObserver(HomeScreenVersionPreference homeScreenVersionPreference);

    List<HomeSection> getSections();

    void handleNotification(DisabledFeatureFlags disabledFeatureFlags);

    void onAppConfigUpdated(AppPreferences appPreferences);

    /**
     * Implemented by the screen. The presenter queries isLoaded, hasAccess and canShowHappyMoment
     * to decide what to show next.
     */
    interface HomeViewActions {
        boolean isLoaded();

        void showContent();

        void showVitalityStatus(StatusLevelViewModel statusLevelViewModel);

        void showEventError(HomeEventCountResult result);

        boolean canShowHappyMoment(RatingsPromptSingleton.HappyMomentTrigger vitalityStatusScreenLoaded);

        void showSections(List<HomeSection> sections);

        void hideLoading();

        void showEmptyState();

        void showLoadedState();

        void finishRefresh();

        boolean hasAccess();

        void showLoadFailure(HomeEventResult homeEventResult);

        void showStatusEvent(HomeEventList homeEventList);

        void showDefault();

        void showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger newStatus);
    }
}
