/*
 * Row holder for one group of learn-more items; each row holds a nested RecyclerView that lists
 * the group's items with LearnMoreItemHolder.
 */
package com.taldeza.va.learnmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.List;

public class LearnMoreListHolder extends ItemAdapter.ItemViewHolder<List<LearnMoreItem>> {
    private final RecyclerView recyclerView;

    public LearnMoreListHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }

    private RecyclerView.Adapter createItemsAdapter(List<LearnMoreItem> items) {
        return new ItemAdapter<>(itemView.getContext(),
                items,
                R.layout.view_learn_more_list_item,
                new LearnMoreItemHolder.LearnMoreItemHolderFactory());
    }

    @Override
    public void bind(List<LearnMoreItem> items) {
        // Each bind builds a fresh adapter for the given group, so a recycled row never shows
        // items from its previous group.
        recyclerView.setAdapter(createItemsAdapter(items));
    }

    public static class LearnMoreListHolderFactory implements ItemAdapter.ViewHolderFactory<List<LearnMoreItem>, LearnMoreListHolder> {
        @Override
        public LearnMoreListHolder createViewHolder(View itemView) {
            return new LearnMoreListHolder(itemView);
        }
    }
}
