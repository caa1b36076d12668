/*
 * Shows the landing contract's view. onCreate injects the fields, finds the list and the error
 * view, attaches itself to the presenter and requests auto refresh. onStart starts the presenter
 * each time the screen becomes visible, onStop stops it, and onDestroy hands the end of life to
 * it. The presenter answers through showStatusText, showStatus and showError. showStatus rebuilds
 * the whole card list on every call, and showError lays the error view over it with a retry that
 * asks for another refresh.
 */
package com.taldeza.va.vitalitystatus.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.home.events.ProductFeaturePointsResult;
import com.taldeza.va.vitalitystatus.EarningPointsSection;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.StatusTextProvider;
import com.taldeza.va.vitalitystatus.VitalityStatusLearnMoreActivity;
import com.taldeza.va.vitalitystatus.VitalityStatusLevelIncreasedActivity;
import com.taldeza.va.vitalitystatus.detail.StatusMyRewardsDetailActivity;
import com.taldeza.va.vitalitystatus.viewholder.ProgressStatusViewHolder;
import com.taldeza.va.vitalitystatus.viewholder.StatusLandingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's status: points and levels, progress to the next level (tap for the level's
 * rewards), and the points categories with how to earn points. The menu opens learn more and the
 * points history.
 */
public class VitalityStatusLandingScreen extends BaseActivity implements VitalityStatusLandingContract.View {
    VitalityStatusLandingContract landingPresenter;
    StatusTextProvider statusText;
    private RecyclerView recyclerView;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is used below, because landingPresenter and statusText
        // stay null until the component fills them.
        getComponent().injectVitalityStatusLandingItem(this);
        setContentView(R.layout.activity_vitality_status_landing);
        enableHomeAsUp("");
        recyclerView = findViewById(R.id.main_recyclerview);
        ViewUtils.setupLayoutManager(recyclerView);
        errorView = findViewById(R.id.empty_state);
        // The view is attached before onStart, so the first start already has somewhere to show
        // results. Auto refresh is requested only here at creation, never in onStart.
        landingPresenter.setView(this);
        landingPresenter.setAutoRefresh(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        landingPresenter.start();
    }

    @Override
    protected void onStop() {
        // isFinishing tells the presenter whether this stop is final or the screen is only hidden
        // and may start again.
        landingPresenter.stop(isFinishing());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        landingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items are added in code, not from a menu resource; onOptionsItemSelected matches
        // them by these ids.
        menu.add(Menu.NONE, R.id.learn_more_button, Menu.NONE, R.string.learn_more_button_title_104);
        menu.add(Menu.NONE, R.id.points, Menu.NONE, R.string.PM_category_filter_all_points_title_515);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.learn_more_button) {
            startActivity(new Intent(this, VitalityStatusLearnMoreActivity.class));
        } else if (item.getItemId() == R.id.points) {
            presenter.openPointsScreen(this);
        } else if (item.getItemId() == android.R.id.home) {
            // Up closes this screen instead of navigating to a declared parent.
            finish();
        } else {
            // Unhandled ids go to the base activity; every branch above returns true to consume
            // the tap.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void showStatusText(String title, String subtitle) {
        setToolbarTitle(title);
        getSupportActionBar().setSubtitle(subtitle);
    }

    @Override
    public void showStatus(VitalityStatusLandingModel.StatusItems items) {
        // A status arriving after a failure hides the earlier error view, so the cards become
        // visible again.
        errorView.setVisibility(View.GONE);
        List<ItemAdapter> cards = new ArrayList<>();
        StatusLevelViewModel status = items.status;
        // Without a stored status, only the earning-points section is shown, because the level
        // card and the progress card both read from the status.
        if (status != null) {
            cards.add(new ItemAdapter<>(this, status, R.layout.vitality_status_landing_status_item,
                    new StatusLandingViewHolder.StatusLandingFactory(false),
                    (position, item) -> startActivity(new Intent(this, VitalityStatusLevelIncreasedActivity.class))));
            // The message combines the current points and level name with the next level's tier
            // and name.
            String message = statusText.landingPointsMessage(status.getCurrentPoints(), status.getCurrentLevelName(),
                    status.getNextLevelTier(), status.getNextLevelName());
            // The progress card shows the current level's name and medal and the progress percent.
            // Tapping it opens the level's rewards, while tapping the level card above opens the
            // level-increased screen.
            cards.add(new ItemAdapter<Object, ProgressStatusViewHolder>(this,
                    new LandingProgressStatus(status.getCurrentLevelName(), message, status.getCurrentLevel().getMedalIcon(), status.getProgressPercent()),
                    R.layout.vitality_status_landing_progress_item, new ProgressStatusViewHolder.ProgressStatusFactory(true),
                    (position, item) -> startActivity(new Intent(this, StatusMyRewardsDetailActivity.class))));
        }
        // The earning-points section is always added last, even when earningMethods is empty, and
        // it gets the presenter and status text for its own rows.
        cards.add(new ItemAdapter<>(this, new EarningPointsSection(getString(R.string.Status_learn_more_section2_title_795),
                items.earningMethods, presenter, statusText), R.layout.vitality_status_earning_points_section,
                new TitledListViewHolder.ViewHolderFactory()));
        // A new CardAdapter replaces the previous one, so each call redraws every card instead of
        // updating cards in place.
        recyclerView.setAdapter(new CardAdapter(cards));
    }

    /**
     * A failed refresh shows the error with a retry button in place of the cards.
     */
    @Override
    public void showError(ProductFeaturePointsResult event) {
        // Only CONNECTION_ERROR, which the model also uses for authentication failures, gets the
        // connectivity title and message. Every other result shows the generic unable-to-load
        // wording.
        boolean connection = event.getResult() == RequestResult.CONNECTION_ERROR;
        new EmptyStateViewHolder(errorView).setTextWithAction(
                connection ? R.string.connectivity_error_alert_title_44 : R.string.error_unable_to_load_title_503,
                connection ? R.string.connectivity_error_alert_message_45 : R.string.error_unable_to_load_message_504,
                R.string.try_again_button_title_43, holder -> {
                    // Loading is shown before the refresh starts. The error view itself stays
                    // until a later showStatus hides it.
                    showLoading();
                    landingPresenter.refreshStatus();
                });
        errorView.setVisibility(View.VISIBLE);
    }
}
