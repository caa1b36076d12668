/*
 * A titled, nested list section holding awarded rewards. Its single ItemAdapter is built in the
 * constructor over an empty list, with the voucher item layout and VoucherViewHolderFactory, so
 * each reward row is a PartnerRewardViewHolder. setRewards passes the list to that adapter's
 * setItems, and createAdapter hands back that same adapter.
 */
package com.taldeza.va.activerewards.rewards.awardedui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.awarded.AwardedReward;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardListSection extends TitledListViewHolder.TitledList {

    private ItemAdapter<AwardedReward, PartnerRewardViewHolder> rewardsAdapter;

    public RewardListSection(Context context, String title, AwardedRewardViewHolder.RewardClickListener clickListener) {
        super(title);

        setNested(true);

        // 16 dp is converted to pixels once, at construction.
        setBottomPadding(ViewUtils.dpToPx(16));

        rewardsAdapter = createAdapter(context, clickListener);
    }

    private ItemAdapter<AwardedReward, PartnerRewardViewHolder> createAdapter(Context context, AwardedRewardViewHolder.RewardClickListener clickListener) {
        return new ItemAdapter<>(context,
                new ArrayList<AwardedReward>(),
                R.layout.active_rewards_reward_voucher_list_item,
                new AwardedRewardViewHolder.VoucherViewHolderFactory(clickListener));
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return rewardsAdapter;
    }

    public void setRewards(List<AwardedReward> list) {
        rewardsAdapter.setItems(list);
    }
}
