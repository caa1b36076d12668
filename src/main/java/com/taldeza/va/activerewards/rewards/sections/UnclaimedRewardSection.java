/*
 * Lists reward selection groups as unclaimed rewards in a titled section. The adapter is built
 * empty once, returned by createAdapter and refilled by setUnclaimedVouchers. Its rows come from
 * AwardedRewardViewHolder.Factory, which receives the click listener together with the
 * showAchieved and isActiveRewardAward flags.
 */
package com.taldeza.va.activerewards.rewards.sections;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.view.AwardedRewardViewHolder;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnclaimedRewardSection extends TitledListViewHolder.TitledList {
    private ItemAdapter<RewardSelectionGroup, AwardedRewardViewHolder> adapter;

    public UnclaimedRewardSection(Context context, String title, boolean showAchieved, ProgressToggle progress, AwardedRewardViewHolder.OnRewardClickListener listener, boolean isActiveRewardAward) {
        super(title, progress);
        // Both flags are fixed per section: they go to the factory once, so every row this adapter
        // creates shares them.
        adapter = new ItemAdapter<>(context,
                                      new ArrayList<>(),
                                      R.layout.active_rewards_unclaimed_reward_list_item,
                                      new AwardedRewardViewHolder.Factory(listener, showAchieved, isActiveRewardAward));
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return adapter;
    }

    public void setUnclaimedVouchers(List<RewardSelectionGroup> models) {
        adapter.setItems(models);
    }
}
