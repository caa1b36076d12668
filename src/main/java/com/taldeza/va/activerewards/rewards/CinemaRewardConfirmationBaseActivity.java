/*
 * Shows the result of a reward wheel spin on a cinema confirmation screen, acting as the view that
 * RewardWheelPresenter drives. initViews inflates the layout, hands the reward id from the
 * launching intent to the presenter, then binds views and builds the error panel, so the
 * presenter's later callbacks can switch between the loading indicator, the content, the no-reward
 * layout and the error panel. Subclasses can override bindViews, formatRewardValue and
 * setUpErrorView, and showRewardWheel picks between the no-reward layout and the detail layout.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.presentation.RewardWheelPresenter;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.ViewUtils;

import javax.inject.Inject;

/**
 * Displays details of spun cinema reward.
 */
public abstract class CinemaRewardConfirmationBaseActivity extends PresentedActivity<RewardWheelPresenter.RewardWheelView, RewardWheelPresenter> implements RewardWheelPresenter.RewardWheelView {
    /**
     * Package-private so that CinemaRewardConfirmationInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    RewardWheelPresenter presenter;
    protected View contentView;
    protected View noRewardContent;
    protected TextView rewardDescriptionView;
    protected TextView rewardValueView;
    protected EmptyStateViewHolder errorStateController;
    private View loadingIndicator;

    /**
     * Retry action wired up in setUpErrorView; it asks the presenter to load the reward again.
     */
    private void retryLoadingRewards(EmptyStateViewHolder holder) {
        holder.show(contentView);
        presenter.reloadReward();
    }

    private void showErrorState() {
        errorStateController.hide(contentView);
    }

    /**
     * Only restores contentView; noRewardContent, hidden by showLoading, stays hidden until
     * showNoRewardWheel shows it.
     */
    @Override
    public void hideLoading() {
        ViewUtils.hide(loadingIndicator);
        ViewUtils.show(contentView);
    }

    @Override
    public void showNoRewardWheel() {
        ViewUtils.hide(contentView);
        ViewUtils.show(noRewardContent);
        getActionBarWithTitleRes(R.string.AR_rewards_chosen_reward_title_736);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cinema_reward_confirmation);

        // A missing extra yields 0, which is still passed on to the presenter.
        long rewardId = getIntent().getLongExtra("WHEEL_SPIN_UNCLAIMED_REWARD_UNIQUE_ID", 0L);
        presenter.setRewardId(rewardId);

        // bindViews must run before setUpErrorView and before any presenter callback, because the
        // callbacks dereference the bound views and errorStateController.
        showAgreeButtonBar();
        bindViews();
        setUpErrorView();

        getActionBarWithTitleRes(R.string.AR_rewards_chosen_reward_title_736);
    }

    /**
     * Hides both the content and no-reward layouts, so only the spinner is visible while loading.
     */
    @Override
    public void showLoading() {
        ViewUtils.hide(contentView);
        ViewUtils.hide(noRewardContent);
        ViewUtils.show(loadingIndicator);
    }

    @Override
    public void showConnectionError() {
        showErrorState();
    }

    @Override
    public void showGenericError() {
        showErrorState();
    }

    /**
     * Takes a View so it fits an onClick handler signature, and simply closes the screen.
     */
    public void handleDoneButtonTapped(View view) {
        finish();
    }

    protected void bindViews() {
        contentView = findViewById(R.id.content);
        noRewardContent = findViewById(R.id.no_reward_content);
        loadingIndicator = findViewById(R.id.loading_indicator);

        rewardValueView = findViewById(R.id.reward_value_and_type);
        rewardDescriptionView = findViewById(R.id.reward_description);
        TextView rewardVoucherInstructionsView = findViewById(R.id.voucher_instructions);
    }

    /**
     * Builds the shown text from the detail's category, subcategory and endTime through
     * RewardRepository.joinDisplayName. showRewardDetails calls it twice: once for the value label
     * and once as the argument of the description string.
     */
    protected String formatRewardValue(RewardSelectionDetail rewardDetail) {
        return RewardRepository.joinDisplayName(rewardDetail.category, rewardDetail.subcategory, rewardDetail.endTime);
    }

    protected void setUpErrorView() {
        errorStateController = new EmptyStateViewHolder(findViewById(R.id.empty_state));
        errorStateController.setTextWithAction(
                R.string.error_unable_to_load_title_503,
                R.string.error_unable_to_load_message_504,
                R.string.try_again_button_title_43, this::retryLoadingRewards);
    }

    /**
     * Hides the no-reward layout first, so an earlier no-reward state does not stay visible next
     * to the details.
     */
    protected void showRewardDetails(RewardSelectionDetail rewardDetail) {
        ViewUtils.hide(noRewardContent);
        ViewUtils.show(contentView);
        rewardValueView.setText(formatRewardValue(rewardDetail));
        rewardDescriptionView.setText(getString(R.string.AR_rewards_cinema_way_to_go_message_1113, formatRewardValue(rewardDetail)));
        getActionBarWithTitleRes(R.string.AR_rewards_chosen_reward_title_736);
    }

    @Override
    public void showRewardWheel(RewardSelectionDetail rewardDetail) {
        errorStateController.show(contentView);
        // An endTime equal to this fixed constant routes to the no-reward layout, and any other
        // value shows the reward details.
        if (rewardDetail.endTime == 2600006L) {
            showNoRewardWheel();
        } else {
            showRewardDetails(rewardDetail);
        }
    }
}
