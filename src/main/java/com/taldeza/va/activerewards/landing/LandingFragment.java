/*
 * An abstract Active Rewards landing screen, built as a list of two cards: a header and a menu.
 * The header shows either the goal's points progress with its activities, or the date the first
 * goal starts. The screen is injected through the navigator and passes its lifecycle to
 * LandingPresenter, which drives it through the LandingScreen callbacks. Each callback that
 * changes content replaces headerSection and calls showSections, which rebuilds the whole adapter.
 * Subclasses add menu items by overriding buildMenu. The loading and error callbacks control the
 * swipe-refresh spinner and dialogs.
 */
package com.taldeza.va.activerewards.landing;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.activerewards.landing.viewholder.FirstGoalViewHolder;
import com.taldeza.va.activerewards.model.GoalPointsProgress;
import com.taldeza.va.activerewards.viewholders.ActiveRewardsProgressViewHolder;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Active Rewards landing: this week's goal with its points progress and activities, or the date
 * the first goal starts, followed by the menu (activity, rewards, learn more, help). Pull to
 * refresh loads the goal progress again.
 */
public abstract class LandingFragment extends BaseActivity implements LandingPresenter.LandingScreen {
    private static final String ERROR_TAG = "LANDING_ERROR";

    LandingPresenter presenter;
    EventBus eventBus;
    DisabledFeatureFlags featureFlags;
    /** The number of rewards to claim, shown on the rewards menu item. */
    protected long menuItemId;

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private View emptyState;
    private View notStarted;
    private ItemAdapter headerSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, because presenter is used by the refresh listener and by
        // createProgressSection below.
        navigator.getActivityInjector().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_rewards_landing);
        getActionBarWithTitleRes(R.string.home_v2_ar_card_title_2852).setDisplayHomeAsUpEnabled(true);
        swipeRefresh = findViewById(R.id.swiperefresh);
        recyclerView = findViewById(R.id.main_recyclerview);
        emptyState = findViewById(R.id.empty_state);
        notStarted = findViewById(R.id.ar_activity_not_started);
        // A pull asks the presenter to load again. The spinner stops when hideLoading runs, either
        // directly or through one of the error callbacks.
        swipeRefresh.setOnRefreshListener(() -> presenter.retry());
        ViewUtils.setUpRecyclerView(recyclerView);
        // A placeholder header with zero points, so the list shows before the presenter reports a
        // summary.
        headerSection = createProgressSection(new GoalPointsProgress(0, 0, 0, ""));
        showSections();
        // The view is attached only after the sections exist, because the presenter's callbacks
        // replace headerSection and rebuild the list.
        presenter.setView(this);
        presenter.onViewCreated(savedInstanceState == null);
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
        presenter.setView(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Activity, learn more and help; subclasses add their own items. */
    protected void buildMenu(MenuBuilder menuBuilder) {
        menuBuilder.addItem(MenuItemModel.MenuItemFactory.createActivity());
        menuBuilder.addItem(MenuItemModel.MenuItemFactory.createLearnMore());
        menuBuilder.addItem(MenuItemModel.MenuItemFactory.createHelp());
    }

    protected String getDateRangeText(String startDate, String endDate) {
        // Shows only the start date; the end date only has to be present, so a missing end gives
        // an empty title.
        return hasNoDateRange(startDate, endDate) ? "" : formatDate(startDate);
    }

    protected boolean hasNoDateRange(String startDate, String endDate) {
        return StringUtils.isNullOrEmpty(startDate) || StringUtils.isNullOrEmpty(endDate);
    }

    /** A "yyyy-MM-dd" date as month and day, e.g. "March 12". */
    protected String formatDate(String date) {
        return DateFormatHelper.formatMonthDay(new LocalDate(date));
    }

    private ItemAdapter createProgressSection(GoalPointsProgress progress) {
        // Each build reads presenter.getRewardSections, so a new header picks up the presenter's
        // current activities; tapping an activity opens its item screen.
        ActiveRewardsProgressViewHolder.AnimatedGoalBuilder builder = new ActiveRewardsProgressViewHolder.AnimatedGoalBuilder()
                .setActivities(presenter.getRewardSections())
                .setAdapterFactory((position, item) -> navigator.openActiveRewardsItem(this, item))
                .configure();
        return new ItemAdapter<>(this, progress, R.layout.active_rewards_goal_progress_item,
                new ItemAdapter.ViewHolderFactory<GoalPointsProgress, ActiveRewardsProgressViewHolder>() {
                    @Override
                    public ActiveRewardsProgressViewHolder create(View view) {
                        return builder.build(view);
                    }
                });
    }

    private ItemAdapter createMenuSection() {
        MenuBuilder menuBuilder = new MenuBuilder(this).withListener(type -> navigator.openMenuTypeScreen(this, type));
        // Rebuilt on every showSections, so a subclass's buildMenu sees the current menuItemId.
        buildMenu(menuBuilder);
        return menuBuilder.build();
    }

    private void showSections() {
        List<ItemAdapter> sections = new ArrayList<>();
        sections.add(headerSection);
        sections.add(createMenuSection());
        // A new CardAdapter replaces the old one each time, with the header first and the menu
        // second.
        recyclerView.setAdapter(new CardAdapter(sections));
    }

    @Override
    public void showLastUpdated(long lastUpdateDate) {
        // Stores the value in menuItemId and rebuilds the sections so that the menu built by
        // buildMenu can use it.
        menuItemId = lastUpdateDate;
        showSections();
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showConnectionError() {
        hideLoading();
        // Stops the spinner before showing the dialog, so a failed pull does not keep spinning.
        showConnectivityError(ERROR_TAG);
    }

    @Override
    public void showGenericError() {
        hideLoading();
        showErrorDialog(ERROR_TAG);
    }

    @Override
    public void hideContent() {
        hideLoading();
        // Hides both the not-eligible and the not-started views; the list itself stays.
        emptyState.setVisibility(View.GONE);
        notStarted.setVisibility(View.GONE);
    }

    @Override
    public void showSummary(String primaryText, String secondaryText, int earnedPoints, int totalPoints, int pointsValue) {
        setToolbarTitle(getDateRangeText(primaryText, secondaryText));
        // The first value is capped at pointsValue: earnedPoints 300 with pointsValue 200 gives
        // 200, while 300 earned and totalPoints are passed on as given.
        headerSection = createProgressSection(new GoalPointsProgress(Math.min(pointsValue, earnedPoints), earnedPoints, totalPoints, ""));
        showSections();
    }

    @Override
    public void showNotEligible() {
        // Only shows the empty state; hideContent is what hides it again.
        emptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHeader(String date) {
        notStarted.setVisibility(View.VISIBLE);
        // Replaces the progress header with the first-goal card for the given date, so the next
        // rebuild shows that card in place of the points progress.
        headerSection = new ItemAdapter<>(this, date, R.layout.active_rewards_first_goal_item, new FirstGoalViewHolder.FirstGoalViewHolderFactory());
        showSections();
    }
}
