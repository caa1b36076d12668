/*
 * Shows one group of the reward history, given as a map entry whose key is the title and whose
 * value is that group's rewards. bind builds a RewardListSection from the entry. It then gives the
 * row's nested RecyclerView a new ItemAdapter whose content is that section, rendered with
 * TitledListViewHolder's factory and the month container layout. bind must run before
 * createAdapter, which reads the section field that bind sets.
 */
package com.taldeza.va.activerewards.rewards.awardedui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.awarded.AwardedReward;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.List;
import java.util.Map;

public class RewardHistoryMonthViewHolder extends ItemAdapter.ItemViewHolder<Map.Entry<String, List<AwardedReward>>> {
    private final RecyclerView recyclerView;
    private final AwardedRewardViewHolder.RewardClickListener clickListener;
    /**
     * Replaced on every bind, so a recycled row never keeps the previous group's rewards.
     */
    private RewardListSection section;

    public RewardHistoryMonthViewHolder(View itemView, AwardedRewardViewHolder.RewardClickListener clickListener) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        this.clickListener = clickListener;
    }

    @Override
    public void bind(Map.Entry<String, List<AwardedReward>> item) {

        section = new RewardListSection(itemView.getContext(), item.getKey(), clickListener);
        section.setRewards(item.getValue());

        // Each bind sets a fresh adapter rather than updating the old one.
        recyclerView.setAdapter(createAdapter());
    }

    private ItemAdapter createAdapter() {
        return new ItemAdapter(itemView.getContext(), section,
                R.layout.view_ar_reward_history_month_container,
                new TitledListViewHolder.ViewHolderFactory()
        );
    }

    /**
     * Hands the same click listener to every month row it creates, and each month row passes it
     * down to its reward rows.
     */
    public static class HistoryViewHolderFactory implements ItemAdapter.ViewHolderFactory<Map.Entry<String, List<AwardedReward>>, RewardHistoryMonthViewHolder> {

        private final AwardedRewardViewHolder.RewardClickListener clickListener;

        public HistoryViewHolderFactory(AwardedRewardViewHolder.RewardClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public RewardHistoryMonthViewHolder createViewHolder(View rootView) {
            return new RewardHistoryMonthViewHolder(rootView, clickListener);
        }
    }
}
