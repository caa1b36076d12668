/*
 * Row holding a nested RecyclerView: each bind gives it a new ItemAdapter over the goal list, with
 * each goal shown by an IconViewHolder in the learn-more item layout. LearnMoreFactory lets an
 * outer ItemAdapter create one per row view.
 */
package com.taldeza.va.activerewards.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.List;

public class LearnMoreListViewHolder extends ItemAdapter.ItemViewHolder<List<GoalBase>> {
    private final RecyclerView recyclerView;

    public LearnMoreListViewHolder(View itemView) {
        super(itemView);
        this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
    }

    @Override
    public void bind(List<GoalBase> items) {
        // A new adapter replaces the previous one on every bind, so a recycled row shows only the
        // new list.
        recyclerView.setAdapter(createAdapter(items));
    }

    private RecyclerView.Adapter createAdapter(List<GoalBase> items) {
        return new ItemAdapter(itemView.getContext(), items, R.layout.active_rewards_learn_more_list_item, new IconViewHolder.IconTitleFactory());
    }

    public static class LearnMoreFactory implements ItemAdapter.ViewHolderFactory<List<GoalBase>, LearnMoreListViewHolder> {
        @Override
        public LearnMoreListViewHolder create(View itemView) {
            return new LearnMoreListViewHolder(itemView);
        }
    }
}
