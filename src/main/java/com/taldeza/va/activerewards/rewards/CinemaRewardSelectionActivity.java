/*
 * Lets the user pick one cinema reward from a list and then confirm it. The reward id from the
 * launching intent goes to the injected RewardsListView presenter. The presenter calls back into
 * the loading, error, list and showRewardId methods here. Tapping a row marks it as the only
 * selected option and enables the forward button. The choose button opens a confirmation dialog,
 * and a positive dismissal received over the EventBus sends the selection to the presenter. The
 * try-again button on an error view resends the selection if one exists, and otherwise reloads the
 * list.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presentation.RewardsListView;
import com.taldeza.va.activerewards.rewards.view.CinemaRewardSelectionViewHolder;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CinemaRewardSelectionActivity extends PresentedActivity implements RewardsListView.Listener, EventListener<AlertDialogFragment.DismissedEvent>, CinemaRewardSelectionViewHolder.OnRewardCheckedListener, EmptyStateViewHolder.ButtonListener {
    private RecyclerView recyclerView;
    private View retryView;

    @Inject
    EventBus bus;
    @Inject
    RewardsListView rewardsListPresenter;

    private EmptyStateViewHolder errorSnackbar;
    private View contentView;
    private ItemAdapter<RewardSelectionOption, CinemaRewardSelectionViewHolder> rewardAdapter;
    /**
     * Null until onRewardChecked first runs; submitSelection and onEvent read it.
     */
    private RewardSelectionOption selectedReward;

    private NavigationButtonBar toolbarHelper;

    @Override
    protected void initViews(Bundle bundle) {
        setContentView(R.layout.activity_cinema_reward_selection);

        getActionBarWithTitleRes(R.string.AR_rewards_choose_reward_title_724).setDisplayHomeAsUpEnabled(true);

        contentView = findViewById(R.id.voucher_selection_content);
        retryView = findViewById(R.id.voucher_selection_retry);
        toolbarHelper = getButtonBar();
        // Stays disabled until onRewardChecked records a selection.
        toolbarHelper.setForwardEnabled(false);

        // A missing extra yields 0, which is still passed to the presenter as the reward id.
        long uniqueId = getIntent().getLongExtra("REWARD_UNIQUE_ID", 0);

        createPresenter().setRewardId(uniqueId);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void showLoading() {
        retryView.setVisibility(View.GONE);
        // Shows the spinner and hides the content and the button bar.
        setLoadingState(View.VISIBLE, View.GONE);
    }

    @Override
    public void hideLoading() {
        setLoadingState(View.GONE, View.VISIBLE);
    }

    @Override
    public void showConnectionError() {
        // Replaces any earlier holder, so onAction only responds to the try-again button of the
        // newest error view.
        errorSnackbar = createErrorSnackbar(R.string.connectivity_error_alert_title_44, R.string.connectivity_error_alert_message_45);
        hideLoading();
    }

    @Override
    public void showNoRewards() {
        errorSnackbar = createErrorSnackbar(R.string.error_unable_to_load_title_503, R.string.error_unable_to_load_message_504);
        hideLoading();
    }

    @Override
    public void showRewards(List<RewardSelectionOption> rewards) {
        // A fresh adapter is built on each call; the Factory gets this activity, the
        // OnRewardCheckedListener whose onRewardChecked handles row taps.
        rewardAdapter = new ItemAdapter<>(this, rewards, R.layout.ar_reward_selection_option, new CinemaRewardSelectionViewHolder.Factory(this));
        recyclerView.setAdapter(rewardAdapter);
        ViewUtils.setUpRecyclerView(this, recyclerView);

        // errorSnackbar is set only after showConnectionError or showNoRewards, so this runs only
        // once an error has been shown; the flag is true when the list has items.
        if (errorSnackbar != null) {
            errorSnackbar.toggleVisibility(!rewards.isEmpty(), contentView);
        }
    }

    /**
     * Used by the try-again action. For example, a connection error before any row is tapped leads
     * to loadRewards, while after a tap the chosen reward is resent.
     */
    private void submitSelection() {
        if (selectedReward != null)
            createPresenter().selectReward(selectedReward);
        else
            createPresenter().loadRewards();
    }

    /**
     * Each call wraps the same retryView in a new holder, with a try-again button that calls back
     * onAction.
     */
    private EmptyStateViewHolder createErrorSnackbar(int titleId, int messageId) {
        EmptyStateViewHolder snackbar = new EmptyStateViewHolder(retryView);
        snackbar.setText(titleId, messageId, R.string.try_again_button_title_43);
        snackbar.setButtonListener(this);
        snackbar.setContentView(contentView);
        return snackbar;
    }

    /**
     * The first argument goes to the indicator and the second to both the content and the button
     * bar, so callers pass opposite values.
     */
    private void setLoadingState(int loading, int content) {
        findViewById(R.id.loading_indicator).setVisibility(loading);
        contentView.setVisibility(content);

        findViewById(R.id.button_bar).setVisibility(content);
    }

    protected Object getPresentedView() {
        getView();
        return this;
    }

    protected RewardsListView.Listener getView() {
        return this;
    }

    @Override
    protected RewardsListView createPresenter() {
        return rewardsListPresenter;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // The applicationComponent argument is not used; the navigator's activity injector fills
        // the @Inject fields bus and rewardsListPresenter.
        navigator.getActivityInjector().inject(this);
    }

    @Override
    public void onRewardChecked(RewardSelectionOption rewardSelectionOption, boolean checked) {
        // Unchecks are ignored, and checking the option that is already selected does nothing, so
        // once a selection exists it is only ever replaced.
        if (checked && rewardSelectionOption.selected == false)
        {
            // Clearing every flag first keeps at most one option selected before refreshItems
            // redraws the rows.
            clearRewardSelection();

            rewardSelectionOption.selected = true;

            rewardAdapter.refreshItems();

            selectedReward = rewardSelectionOption;

            toolbarHelper.setForwardEnabled(true);
        }
    }

    @Override
    public void onAction(EmptyStateViewHolder holder) {
        // Reacts only when the holder is the current error view.
        if (errorSnackbar == holder)
            submitSelection();
    }

    @Override
    protected void beforePause() {
        // Pairs with the subscribe in afterResume, so dialog dismissals are handled only while the
        // activity is resumed.
        bus.unsubscribe(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void afterResume() {
        bus.subscribe(AlertDialogFragment.DismissedEvent.class, this);
    }

    /**
     * The outcome arrives later as a DismissedEvent handled by onEvent.
     */
    public void handleChooseButtonTapped(View view) {
        AlertDialogFragment.newInstance(
                "CINEMA_SELECTION_CONFIRMATION_ALERT",
                getString(R.string.AR_rewards_cinema_selection_dialog_title_1116),
                getString(R.string.AR_rewards_cinema_selection_dialog_description_1117),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.confirm_title_button_182)
        ).showDialog(getSupportFragmentManager(), "CINEMA_SELECTION_CONFIRMATION_ALERT");
    }

    void clearRewardSelection()
    {
        // Flags are reset on the adapter's items in place; onRewardChecked refreshes the adapter
        // afterwards.
        List<RewardSelectionOption> options = rewardAdapter.getItems();

        Iterator<RewardSelectionOption> i = options.iterator();
        while(i.hasNext())
        {
            RewardSelectionOption option = i.next();
            option.selected = false;
        }
    }

    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // The event's dialog tag is not checked, so any positive dismissal received while
        // subscribed sends selectedReward to the presenter.
        if (isPositiveClick(event)) {
            createPresenter().selectReward(selectedReward);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRewardId(long iD) {
        // Listener callback from the presenter; it opens the confirmation screen for the given
        // reward id.
        navigator.showRewardConfirmation(this, iD);
    }
}
