/*
 * Shows the rewards screen. Two tabs switch between a RecyclerView of current rewards and a lazily
 * added history fragment, while RewardsListPresenter fills the list through the view callbacks.
 * Every rebuild goes through showSections, which appends the subclass's createMenu() adapter as
 * the last card, so the menu appears even before data arrives. The activity also answers clicks
 * from reward and voucher rows and binds reward descriptions for the sections.
 */
package com.taldeza.va.activerewards.rewards;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.presentation.RewardsListPresenter;
import com.taldeza.va.activerewards.rewards.sections.NoRewardsSection;
import com.taldeza.va.activerewards.rewards.sections.RewardVoucherSection;
import com.taldeza.va.activerewards.rewards.sections.UnclaimedRewardSection;
import com.taldeza.va.activerewards.rewards.view.AwardedRewardViewHolder;
import com.taldeza.va.activerewards.rewards.view.VoucherActionListener;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's rewards: the current tab lists the rewards still to claim and the vouchers, the
 * history tab the rewards used or expired. The subclass adds its menu below the list.
 */
public abstract class BaseMenuActivity extends BaseActivity implements RewardsListPresenter.RewardsListView,
        AwardedRewardViewHolder.OnRewardClickListener, VoucherActionListener, RewardItemBinder {
    private static final String ERROR_TAG = "REWARDS_ERROR";
    private static final String HISTORY_TAG = "REWARDS_HISTORY";

    RewardsListPresenter rewardsPresenter;
    protected ItemAdapter menu;

    private RecyclerView recyclerView;
    private View history;

    /**
     * Called once per showSections call: once from onCreate and again for each grouped result the
     * presenter delivers.
     */
    protected abstract ItemAdapter createMenu();

    protected Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator.getActivityInjector().inject(this);
        setContentView(R.layout.activity_active_rewards_rewards_menu);
        getActionBarWithTitleRes(R.string.AR_landing_rewards_cell_title_695).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.main_recyclerview);
        history = findViewById(R.id.content);
        ViewUtils.setUpRecyclerView(recyclerView);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.AR_rewards_current_title_687));
        tabs.addTab(tabs.newTab().setText(R.string.AR_rewards_history_segment_title_670));
        // Only selection changes matter; reselecting the current tab needs no work.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The view is attached before onViewCreated so that early callbacks reach this activity.
        // The flag is true only on a fresh start.
        rewardsPresenter.setView(this);
        rewardsPresenter.onViewCreated(savedInstanceState == null);
        // Shows just the menu card until the presenter delivers rewards.
        showSections(new ArrayList<>());
    }

    @Override
    protected void onStart() {
        super.onStart();
        rewardsPresenter.onViewStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        rewardsPresenter.onViewPaused(isFinishing());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTab(int position) {
        // Position 0 is the current tab and 1 the history tab, matching the order in which the
        // tabs were added.
        boolean showHistory = position == 1;
        // The history fragment is created once and found by its tag afterwards, so switching tabs
        // back and forth keeps the same instance. commitNow attaches it before the visibility
        // change below.
        if (showHistory && getSupportFragmentManager().findFragmentByTag(HISTORY_TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new RewardsHistoryFragment(), HISTORY_TAG).commitNow();
        }
        // The two views swap visibility, and the fragment stays attached while it is hidden.
        history.setVisibility(showHistory ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showHistory ? View.GONE : View.VISIBLE);
    }

    private ItemAdapter section(TitledListViewHolder.TitledList list) {
        return new ItemAdapter<>(this, list, R.layout.active_rewards_titled_recycler_list_container, new TitledListViewHolder.ViewHolderFactory());
    }

    /**
     * sections must be mutable because the menu is appended to it; both callers pass an ArrayList.
     */
    private void showSections(List<ItemAdapter> sections) {
        sections.add(createMenu());
        recyclerView.setAdapter(new CardAdapter(sections));
    }

    @Override
    public void showGroupedRewards(List<RewardSelectionGroup> rewardGroups, List<RewardSelectionDetail> completionStatuses) {
        hideLoading();
        List<ItemAdapter> sections = new ArrayList<>();
        // The order is fixed: rewards to choose come first, then vouchers. An empty list of either
        // skips its card.
        if (!rewardGroups.isEmpty()) {
            UnclaimedRewardSection unclaimed = new UnclaimedRewardSection(this, getString(R.string.AR_rewards_choose_reward_title_724), true, new ProgressToggle(), this, true);
            unclaimed.setUnclaimedVouchers(rewardGroups);
            sections.add(section(unclaimed));
        }
        if (!completionStatuses.isEmpty()) {
            RewardVoucherSection vouchers = new RewardVoucherSection(this, getString(R.string.AR_rewards_current_title_687), new ProgressToggle(), this, true, this);
            vouchers.setVouchers(completionStatuses);
            sections.add(section(vouchers));
        }
        // With neither a reward group nor a voucher, a single no-rewards card is shown above the
        // menu.
        if (sections.isEmpty()) {
            sections.add(section(new NoRewardsSection(getString(R.string.AR_rewards_current_title_687), getString(R.string.AR_landing_rewards_cell_title_695), new ProgressToggle())));
        }
        showSections(sections);
    }

    @Override
    public void showRewards(List<PartnerJourneyStage> journeys) {
        hideLoading();
    }

    /** A result arrived: the request is over. */
    @Override
    public void showProgress() {
        hideLoading();
    }

    /** A request started. */
    @Override
    public void hideProgress() {
        showLoading();
    }

    @Override
    public void showConnectionError() {
        hideLoading();
        showConnectivityError(ERROR_TAG);
    }

    @Override
    public void showGenericError() {
        hideLoading();
        showErrorDialog(ERROR_TAG);
    }

    @Override
    public void onRewardClicked(RewardSelectionGroup reward) {
        navigator.openRewardDetail(this, reward);
    }

    @Override
    public void onVoucherAction(RewardSelectionDetail item) {
        // The voucher screen is opened using the item's startTime.
        navigator.openRewardVoucher(this, item.startTime);
    }

    @Override
    public void bindRewardItem(RewardSelectionDetail item, View headingContainer, TextView descriptionText) {
        // Only the description is set; headingContainer is left as the section laid it out.
        descriptionText.setText(item.description);
    }
}
