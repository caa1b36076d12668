/*
 * Shows the home screen for a presenter and carries out the view actions that presenter calls
 * back. onInitialize reads the root view and the tint color argument, colors the toolbar, refresh
 * spinner and loading views, and hands injected collaborators to homePresenter. Presenter
 * callbacks then switch between the loading indicator and the contents container, show snackbars,
 * an empty-state retry or the ratings prompt. A pull to refresh and a retry both end in
 * homePresenter.start(). contentView, tintColor, swipeRefreshLayout and snackbar are shared across
 * these methods, so onInitialize must run before the view callbacks.
 */
package com.taldeza.va.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.home.events.HomeEventCountResult;
import com.taldeza.va.home.events.HomeEventList;
import com.taldeza.va.home.events.HomeEventResult;
import com.taldeza.va.home.cards.presenter.HomeView;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.ratingsprompt.RatingsPromptState;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.vitalitystatus.AndroidStatusTextProvider;
import com.taldeza.va.vitalitystatus.StatusTextProvider;

public abstract class BaseHomeFragment extends BasePresenterFragment<HomeView.HomeViewActions, HomeView> implements HomeView.HomeViewActions {
    CmsImageLoader dataRepository;
    protected StatusTextProvider analyticsTracker;
    protected AppPreferences sessionManager;
    EventBus resourceProvider;
    RatingsPromptState happyMomentTracker;
    protected InAppPreferences pushNotificationRegistrar;
    protected DisabledFeatureFlags cardLayoutProvider;
    protected UserProfileStore homeDataProvider;
    protected HomeView homePresenter;
    protected RatingsPromptSingleton ratingsPrompt;
    /**
     * Color string from the GLOBAL_TINT_COLOR argument, parsed with Color.parseColor for the
     * refresh spinner, snackbar background and retry button; a string that method cannot parse
     * makes those calls throw.
     */
    protected String tintColor;
    protected HomeScreenVersionPreference cardSectionsPresenter;
    /**
     * Root view taken from getView() in onInitialize; only showSnackbar checks it for null, and
     * the other view methods assume it is set.
     */
    protected View contentView;
    /**
     * Looked up in setupSwipeRefresh; hideLoading and finishRefresh use it without a null check.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private Snackbar snackbar;

    /**
     * Returns the holder that showLoadFailure hides the contents behind and gives the retry action
     * to.
     */
    protected abstract EmptyStateViewHolder getCardContainer();

    @Override
    public boolean isLoaded() {
        // Answers with the session's pending-rating flag, the same flag canShowHappyMoment checks
        // first.
        return sessionManager.isRatingPending();
    }

    /**
     * Speaks the landing loading text to accessibility services; showEmptyState posts it rather
     * than calling it directly.
     */
    private void announceLoading() {
        contentView.announceForAccessibility(getString(R.string.Status_Landing_LoadingText_894));
    }

    /**
     * Clears the toolbar background before passing tintColor to attachLayoutListener; onDetach
     * applies tintColor to the toolbar again afterwards.
     */
    protected void initColors() {
        setToolbarTransparent();
        attachLayoutListener(tintColor);
    }

    private void setToolbarTransparent() {
        // Needs an attached fragment and an activity layout holding R.id.toolbar; otherwise
        // getActivity() or findViewById returns null and this throws NullPointerException.
        getActivity().findViewById(R.id.toolbar).setBackgroundColor(getThemeColor(android.R.color.transparent));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        // Assigned first because setupSwipeRefresh and every later view lookup search under this
        // root.
        contentView = getView();
        // getArguments() must be non-null; a missing key leaves tintColor null, which
        // Color.parseColor in setupSwipeRefresh cannot handle.
        tintColor = getArguments().getString("GLOBAL_TINT_COLOR");

        setLoadingColor(tintColor);
        initColors();

        setupSwipeRefresh();

        // A context is passed only to the AndroidStatusTextProvider implementation, and only when
        // getActivity() returns non-null.
        if (analyticsTracker instanceof AndroidStatusTextProvider && getActivity() != null) {
            ((AndroidStatusTextProvider) analyticsTracker).setContext(getActivity());
        }
    }

    @Override
    public void showContent() {
        HomeNavigator.showContent(getActivity());
    }

    @Override
    public void showLoadedState() {
        HomeNavigator.showLoadedState(getActivity());
    }

    /**
     * Takes View visibility constants: showEmptyState passes VISIBLE, GONE to show only the
     * loading indicator, and hideLoading passes GONE, VISIBLE to show only the contents.
     */
    private void toggleContentVisibility(int loadingIndicatorVisibility, int contentVisibility) {
        contentView.findViewById(R.id.loading_indicator)
                .setVisibility(loadingIndicatorVisibility);
        contentView.findViewById(R.id.home_fragment_contents)
                .setVisibility(contentVisibility);
    }

    private void enableRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    private void disableRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    public void showMessage(int text) {
        showSnackbar(text, false, false);
    }

    /**
     * Does nothing before initView has set contentView. The snackbar is kept so that hideLoading
     * and onStop can dismiss the most recent one.
     */
    public void showSnackbar(int text, boolean isIndefinite, boolean colorBackground) {
        if (contentView != null) {
            // An indefinite snackbar stays up until dismissed, which hideLoading and onStop do.
            final int duration = isIndefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG;
            // Anchored to the contents container, from which Snackbar searches up the hierarchy
            // for a suitable parent view.
            snackbar = Snackbar.make(contentView.findViewById(R.id.home_fragment_contents), text, duration);
            if (colorBackground) {
                snackbar.getView().setBackgroundColor(Color.parseColor(tintColor));
            }
            snackbar.show();
        }
    }

    @Override
    public void showEmptyState() {
        toggleContentVisibility(View.VISIBLE, View.GONE);
        // Also hides the in-container progress bar that finishRefresh shows, so only the full
        // loading indicator remains visible.
        contentView.findViewById(R.id.home_container_progress_bar).setVisibility(View.GONE);
        hideKeyboard();
        // Posted so the announcement runs from the view's message queue after this call's
        // visibility changes.
        contentView.post(this::announceLoading);
    }

    @Override
    public void showLoadFailure(HomeEventResult result) {
        AppLog.logError("HomeFragment", "failed to load home screen card sections " + result.getResult().toString());
        EmptyStateViewHolder cardContainer = getCardContainer();
        View contentParent = contentView.findViewById(R.id.home_fragment_contents);

        // The retry action shows the container again and reruns the presenter's start load.
        cardContainer.withAction(holder -> retryCards(contentParent, holder));
        cardContainer.hide(contentParent);
        cardContainer.setButtonTint(Color.parseColor(tintColor));
    }

    @Override
    public void showStatusEvent(HomeEventList result) {
        AppLog.logError("HomeFragment", "failed to load engagement party " + result.getResult().toString());
        // Hosts that are not a BaseActivity get only the log entry and no notification snackbar.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showNotificationSnackbar(getResources().getString(R.string.something_went_wrong_2400), false);
        }
    }

    /**
     * Restores the contents container, then reruns the same start that a pull to refresh triggers.
     */
    private void retryCards(View contentParent, EmptyStateViewHolder cardContainer) {
        cardContainer.show(contentParent);
        homePresenter.start();
    }

    @Override
    public void hideLoading() {
        toggleContentVisibility(View.GONE, View.VISIBLE);

        if (snackbar != null) {
            snackbar.dismiss();
        }

        // Hides the progress bar that finishRefresh made visible.
        View progressBar = contentView.findViewById(R.id.home_container_progress_bar);
        progressBar.setVisibility(View.GONE);

        swipeRefreshLayout.setRefreshing(false);
        // Enabling is posted, like the disabling in finishRefresh, so the two apply in the order
        // they were queued.
        swipeRefreshLayout.post(this::enableRefresh);
    }

    @Override
    public void finishRefresh() {

        // Stops the pull spinner and blocks further pulls while the in-container progress bar
        // shows; hideLoading reverses all three.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.post(this::disableRefresh);
        contentView.findViewById(R.id.home_container_progress_bar).setVisibility(View.VISIBLE);
    }

    protected void setupSwipeRefresh() {
        swipeRefreshLayout = contentView.findViewById(R.id.home_screen_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(tintColor));

        // A pull goes through refreshWithCallback to reloadHome, which calls
        // homePresenter.start().
        swipeRefreshLayout.setOnRefreshListener(() -> refreshWithCallback(this));

        // Gives the presenter its card observer, feature flags and app preferences, so these
        // injected fields must already be set when onInitialize runs.
        homePresenter.setCardsObserver(cardSectionsPresenter);
        homePresenter.handleNotification(cardLayoutProvider);
        homePresenter.onAppConfigUpdated(sessionManager);
    }

    private void reloadHome() {
        homePresenter.start();
    }

    // Reports the refresh action to Dynatrace's callback hooks
    private static void refreshWithCallback(BaseHomeFragment fragment) {
        com.dynatrace.android.callback.Callback.onRefresh_ENTER();
        // The finally block makes the exit hook run even when reloadHome throws.
        try {
            fragment.reloadHome();
        } finally {
            com.dynatrace.android.callback.Callback.onRefresh_EXIT();
        }
    }

    @Override
    public void onStop() {
        // Drops any pending snackbar before delegating to super.onStop().
        if (snackbar != null) {
            snackbar.dismiss();
        }
        super.onStop();
    }

    @Override
    public void showEventError(HomeEventCountResult result) {
        // Only CONNECTION_ERROR gets the connection message; every other result value gets the
        // generic one.
        if (result.getResult() == RequestResult.CONNECTION_ERROR) {
            showMessage(R.string.active_rewards_vhr_connection_error);
        } else {
            showMessage(R.string.active_rewards_vhr_generic_error);
        }
    }

    @Override
    public boolean canShowHappyMoment(RatingsPromptSingleton.HappyMomentTrigger happyMomentTrigger) {
        // Short-circuits: the trigger is consulted only when a rating is pending.
        return sessionManager.isRatingPending() && happyMomentTrigger.isTriggered(sessionManager);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Re-applies the tint to the toolbar after super.onDetach().
        applyToolbarColor(tintColor);
    }

    @Override
    public void showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger happyMomentTrigger) {
        // The cast throws ClassCastException unless getActivity() is an androidx.appcompat.app.AppCompatActivity.
        ratingsPrompt.showInitialPrompt((androidx.appcompat.app.AppCompatActivity) getActivity(), getActivity().getSupportFragmentManager(), sessionManager, happyMomentTracker, happyMomentTrigger);
    }
}
