/*
 * Shows the selectable options of one reward. onCreate sets the reward id from the intent, 0 if
 * absent, and attaches itself to RewardStatusPresenter, with start and pause forwarded to it.
 * Checking an option asks the presenter for that option's info; unchecking does nothing. The
 * presenter answers through the view methods. showLinkedReward opens the voucher and closes this
 * screen, showRewardPoints moves on to the reward detail screen, and errors show a dialog under
 * one tag.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presentation.RewardStatusPresenter;
import com.taldeza.va.activerewards.rewards.view.RewardSelectionViewHolder;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

import java.util.List;

/**
 * The options of one earned reward to choose from (extra "REWARD_UNIQUE_ID"). Picking one
 * exchanges the reward for it and opens the chosen reward's voucher.
 */
public class ChooseRewardActivity extends BaseActivity implements RewardStatusPresenter.RewardStatusView, RewardSelectionViewHolder.RewardSelectionListener {
    private static final String ERROR_TAG = "CHOOSE_REWARD_ERROR";

    RewardStatusPresenter presenter;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator.getActivityInjector().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_rewards_rewardslist);
        getActionBarWithTitleRes(R.string.AR_rewards_choose_reward_title_724).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycler_view);
        ViewUtils.setUpRecyclerView(recyclerView);
        // Set before the presenter gets the view, so the id is in place for anything onViewCreated
        // does.
        presenter.setRewardId(getIntent().getLongExtra("REWARD_UNIQUE_ID", 0));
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelectionChanged(RewardSelectionOption item, boolean checked) {
        // Only a newly checked option sends a request; the uncheck of the previous option is
        // ignored.
        if (checked) {
            presenter.showRewardInfo(item);
        }
    }

    @Override
    public void showProgress() {
        hideLoading();
    }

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
    public void showLinkedReward(long rewardId) {
        navigator.openRewardVoucher(this, rewardId);
        // Finishing after the voucher opens keeps Back from the voucher from returning to this
        // list.
        finish();
    }

    @Override
    public void showRewardList(List<RewardSelectionOption> rewards) {
        // This activity is the listener for every row, so all selections arrive in
        // onSelectionChanged.
        recyclerView.setAdapter(new ItemAdapter<>(this, rewards, R.layout.ar_reward_selection_option,
                new RewardSelectionViewHolder.RewardSelectionViewHolderFactory(this)));
    }

    /** The chosen option needs no exchange: its detail is shown as it is. */
    @Override
    public void showEmptyState() {
        hideLoading();
    }

    @Override
    public void showRewardPoints(long value, long cost) {
        navigator.navigateToRewardDetail(this, cost, value, 0);
    }
}
