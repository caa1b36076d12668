/*
 * A screen that shows the goal history as one card holding a titled list of months, each with its
 * weeks. It is injected, then passes its lifecycle to the presenter: setView, onViewCreated,
 * onViewStarted, onViewPaused, and setView(null) on destroy. It rebuilds the whole list from
 * presenter.getHistoryByGroup whenever the presenter calls back with a refresh, filter, sort or
 * clear. Tapping a week opens the Active Rewards screen for that week.
 */
package com.taldeza.va.activerewards.history;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.history.list.RootHistorySection;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

import java.util.Collections;

/**
 * The weekly goals of the last months, grouped by month. Tapping a week opens its activities.
 */
public class GoalHistoryActivity extends BaseActivity implements GoalHistoryView.GoalHistoryViewListener, ItemAdapter.ItemClickListener<GoalProgress> {
    private static final String ERROR_TAG = "GOAL_HISTORY_ERROR";

    GoalHistoryView presenter;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because it sets presenter, which the lines below use.
        getComponent().injectGoalHistoryActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_rewards_monthly_activity);
        getActionBarWithTitleRes(R.string.AR_landing_activity_cell_title_711).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.main_recyclerview);
        ViewUtils.setUpRecyclerView(recyclerView);
        presenter.setView(this);
        // The argument is true only on a fresh start, not when the activity is recreated from
        // saved state.
        presenter.onViewCreated(savedInstanceState == null);
        // Shows the weeks already in the store at once; when the presenter's load succeeds,
        // onRefresh rebuilds the list with the new data.
        showHistory();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onViewStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears the presenter's reference to this activity once it is destroyed.
        presenter.setView(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showHistory() {
        RootHistorySection section = new RootHistorySection(this, this);
        section.setMonths(presenter.getHistoryByGroup());
        // Sets a new adapter each time, so the list always reflects the latest grouping; its
        // single CardAdapter section holds the month list.
        recyclerView.setAdapter(new CardAdapter(Collections.singletonList(new ItemAdapter<>(this, section,
                R.layout.active_rewards_titled_recycler_list_container, new TitledListViewHolder.ViewHolderFactory()))));
    }

    @Override
    public void onItemClick(int position, GoalProgress week) {
        // The tapped week object itself is handed to the next screen.
        navigator.openActiveRewardsScreen(this, week);
    }

    @Override
    public void onFilterChanged(boolean showLeaderBoard) {
        showHistory();
    }

    @Override
    public void onSortChanged(boolean sortAscending) {
        showHistory();
    }

    @Override
    public void onClearFilters() {
        showHistory();
    }

    @Override
    public void onRefresh() {
        showHistory();
    }

    @Override
    public void onBack() {
        finish();
    }

    /** Loading failed: the stored weeks stay shown with a retry dialog. */
    @Override
    public void onRetry() {
        // Only a dialog is shown; the list keeps whatever it was already showing.
        showConnectivityError(ERROR_TAG);
    }

    @Override
    public void onItemSelected() {
    }

    @Override
    public void onDismiss() {
        finish();
    }
}
