/*
 * Lists awarded rewards grouped by month in a RecyclerView, acting as the AwardedRewardsView that
 * AwardedRewardsPresenter drives. onInitialize binds the swipe-to-refresh layout, the empty view
 * and the list. A swipe and the snackbar's retry action both ask the presenter to refresh. Loading
 * is shown through the swipe layout's refreshing spinner and errors through a long snackbar with a
 * retry action. Each grouped result passes through an adapter that drops empty months before
 * display.
 */
package com.taldeza.va.activerewards.rewards;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.awarded2.AwardedRewardsPresenter;
import com.taldeza.va.activerewards.rewards.awarded2.AwardedRewardsPresenter.AwardedRewardsView;
import com.taldeza.va.activerewards.rewards.awarded.AwardedReward;
import com.taldeza.va.activerewards.rewards.awardedui.AwardedRewardViewHolder;
import com.taldeza.va.activerewards.rewards.awardedui.RewardHistoryMonthViewHolder;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.injection.rewards.RewardsModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RewardsHistoryFragment extends BasePresenterFragment implements AwardedRewardViewHolder.RewardClickListener, AwardedRewardsView {

    @Inject
    AwardedRewardsPresenter presenter;

    private RecyclerView recyclerView;
    private ItemAdapter<Map.Entry<String, List<AwardedReward>>, RewardHistoryMonthViewHolder> adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rewards_history, container, false);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        // Returns early when there is no inflated view, leaving all the view fields unset.
        if (getView() == null) return;

        swipeRefreshLayout = getView().findViewById(R.id.rewards_history_swipe_refresh);
        // Tints the refresh spinner with the theme's colorPrimary attribute, resolved against the
        // current context.
        swipeRefreshLayout.setColorSchemeColors(ViewUtils.resolveColor(getContext(), R.attr.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(this::refreshHistory);

        emptyView = getView().findViewById(R.id.empty_view);
        recyclerView = getView().findViewById(R.id.main_recyclerview);
        // Must run after recyclerView is found, because it sets the layout manager and the adapter
        // on it.
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The adapter starts with an empty list; showGroups supplies the month entries later.
        adapter = createAdapter();

        recyclerView.setAdapter(adapter);

        ViewUtils.styleRecyclerView(recyclerView);
    }

    private void showSnackbar(@StringRes int messageRes) {
        // Skipped when the fragment has no view, because Snackbar.make needs a view to anchor to.
        if (getView() == null) return;
        Snackbar snackbar = Snackbar.make(getView(), messageRes, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.AR_connection_error_button_retry_789, createRetryListener());
        snackbar.show();
    }

    @NonNull
    private ItemAdapter<Map.Entry<String, List<AwardedReward>>, RewardHistoryMonthViewHolder> createAdapter() {
        return new MonthlyHistoryAdapter(getContext(), new ArrayList<>(),
                R.layout.active_rewards_monthly_history_list_container,
                new RewardHistoryMonthViewHolder.HistoryViewHolderFactory(this));
    }

    /**
     * The retry action calls presenter.refresh, the same call a swipe makes.
     */
    @NonNull
    private View.OnClickListener createRetryListener() {
        final RewardsHistoryFragment self = this;
        return view -> self.onRetryClicked(view);
    }

    private void refreshHistory() {
        presenter.refresh();
    }

    private void onRetryClicked(View view) {
        presenter.refresh();
    }

    public void showContent() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showGroups(List<Map.Entry<String, List<AwardedReward>>> groupedRewards) {
        // Null or empty input goes straight to the empty view. Otherwise the content is shown
        // first, and the adapter can still switch to the empty view if every month turns out to be
        // empty.
        if (groupedRewards == null || groupedRewards.isEmpty()) {
            showEmptyView();
        } else {
            showContent();
            adapter.setItems(groupedRewards);
        }
    }

    @Override
    protected AwardedRewardsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Reuses the connectivity error title in a retry snackbar rather than showing the empty view.
     */
    @Override
    public void showEmpty() {
        showSnackbar(R.string.connectivity_error_alert_title_44);
    }

    @Override
    public void showError() {
        showSnackbar(R.string.error_unable_to_load_title_503);
    }

    @Override
    public void onRewardClick(AwardedReward reward) {
    }

    @Override
    protected void inject(ApplicationComponent componentProvider) {
        componentProvider.createActivityInjector(new RewardsModule()).inject(this);
    }

    /**
     * Hands back getViewInterface, which is this fragment unless a subclass overrides it to supply
     * another AwardedRewardsView.
     */
    @Override
    protected Object getUi() {
        return getViewInterface();
    }

    protected AwardedRewardsView getViewInterface() {
        return this;
    }

    // Leaves out months without rewards and shows the empty view when none are left.
    private class MonthlyHistoryAdapter extends ItemAdapter<Map.Entry<String, List<AwardedReward>>, RewardHistoryMonthViewHolder> {
        public MonthlyHistoryAdapter(Context context, List<Map.Entry<String, List<AwardedReward>>> data, @LayoutRes int layoutId, ViewHolderFactory<Map.Entry<String, List<AwardedReward>>, RewardHistoryMonthViewHolder> viewHolderFactory) {
            super(context, data, layoutId, viewHolderFactory);
        }

        @Override
        public void setItems(List<Map.Entry<String, List<AwardedReward>>> data) {
            // Keeps non-empty months in their original order; for example, months A with 2 rewards
            // and B with 0 leave only A. When nothing remains, it returns without calling super,
            // so the adapter keeps its previous items behind the empty view. Callers pass a
            // non-null list, since the loop iterates over data directly.
            List<Map.Entry<String, List<AwardedReward>>> adaptedData = new ArrayList<>();
            for (Map.Entry<String, List<AwardedReward>> entry : data) {
                if (!entry.getValue().isEmpty()) adaptedData.add(entry);
            }

            if (adaptedData.isEmpty()) {
                showEmptyView();
                return;
            }

            super.setItems(adaptedData);
        }
    }
}
