/*
 * List row view holder for one awarded reward group, created through its Factory for an
 * ItemAdapter. bind fills a credit info line from two dates on the item, picks the action button
 * label, and wires a tap on the row layout to the OnRewardClickListener. The required flag decides
 * the label first. Otherwise the option whose minCount matches the group id decides it, and only a
 * group with no options falls back to the factory's chooseReward setting.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public class AwardedRewardViewHolder extends ItemAdapter.ItemViewHolder<RewardSelectionGroup> {
    private final RelativeLayout layout;
    private final TextView achievedView;
    private final TextView rewardButton;
    private final OnRewardClickListener callback;
    private final boolean showChooseReward;

    private String formatDate(LocalDate date) {
        return DateFormatHelper.formatDayMonthYear(date);
    }

    @Override
    public void bind(RewardSelectionGroup item) {
        achievedView.setVisibility(View.VISIBLE);
        // item.price and item.code are LocalDate values here, each formatted as day, month and
        // year, and they fill the credit info string's two placeholders in that order.
        achievedView.setText(itemView.getResources().getString(R.string.AR_rewards_credit_info_691, formatDate(item.price), formatDate(item.code)));

        // A required item always gets the confirm label. When required is false and options is
        // empty, the label goes back to the one the constructor set.
        if (item.required) {
            rewardButton.setText(R.string.AR_rewards_confirm_reward_button_confirm_725);
        } else if (!item.options.isEmpty()) {
            // The first option is the fallback when no option has a minCount equal to groupId. For
            // example, with options of minCount 3 and 7, groupId 7 selects the second option,
            // while groupId 9 keeps the first.
            RewardSelectionOption selectionOption = item.options.get(0);

            if (selectionOption.minCount != item.groupId) {
                for (RewardSelectionOption option : item.options) {
                    if (option.minCount == item.groupId) {
                        selectionOption = option;
                        break;
                    }
                }
            }
            // display different text if we have an attached spin now flow
            if (selectionOption.sortOrder == 1) {
                rewardButton.setText(R.string.AR_rewards_spin_now_title_704);
            } else {
                rewardButton.setText(R.string.AR_rewards_choose_reward_title_724);
            }
        } else {
            rewardButton.setText(showChooseReward ? R.string.AR_rewards_choose_reward_title_724 : R.string.AR_rewards_spin_now_title_704);
        }

        // The click listener is replaced on each bind, so a recycled holder reports the item it
        // now shows rather than one it showed earlier.
        layout.setOnClickListener(v -> notifyRewardClicked(item, v));
    }

    private void notifyRewardClicked(RewardSelectionGroup item, View view) {
        callback.onRewardClicked(item);
    }

    /**
     * Private, so holders are created only through Factory.createViewHolder; the view lookups run
     * once here rather than on every bind.
     */
    private AwardedRewardViewHolder(View itemView, OnRewardClickListener callback, boolean showChooseReward, boolean showVoucherNote) {
        super(itemView);
        layout = itemView.findViewById(R.id.reward_layout);
        achievedView = itemView.findViewById(R.id.reward_achieved);
        rewardButton = itemView.findViewById(R.id.get_reward_button);
        this.showChooseReward = showChooseReward;
        // Initial label only. bind overwrites it on every bind.
        if (showChooseReward) {
            rewardButton.setText(R.string.AR_rewards_choose_reward_title_724);
        } else {
            rewardButton.setText(R.string.AR_rewards_spin_now_title_704);
        }
        this.callback = callback;
    }

    public interface OnRewardClickListener {
        void onRewardClicked(RewardSelectionGroup reward);
    }

    /**
     * Holds the listener and the two flags once, so the adapter can build any number of holders
     * that share them.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<RewardSelectionGroup, AwardedRewardViewHolder> {
        private final boolean chooseReward;
        private final OnRewardClickListener callback;
        private final boolean flag;

        public Factory(OnRewardClickListener callback, boolean chooseReward, boolean flag) {
            this.callback = callback;
            this.chooseReward = chooseReward;
            this.flag = flag;
        }

        @Override
        public AwardedRewardViewHolder createViewHolder(View view) {
            return new AwardedRewardViewHolder(view, callback, chooseReward, flag);
        }
    }
}
