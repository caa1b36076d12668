/*
 * Titled section holding one month's goals: it creates a single goal adapter in its constructor,
 * using the history item layout and BaseHistoryItemHolder's factory, and later calls only swap
 * that adapter's items.
 */
package com.taldeza.va.activerewards.history.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthSection extends TitledListViewHolder.TitledList {
    private ItemAdapter<GoalProgress, ActiveRewardsHistoryItemHolder> adapter;

    public MonthSection(Context context, String s, ItemAdapter.ItemClickListener<GoalProgress> callback) {
        super(s);
        setCompact(true);
        // The spacing of 16 is given in density-independent units and converted to pixels for the
        // current screen.
        setSpacing(ViewUtils.dpToPx(16));
        adapter = createAdapter(context, callback);
    }

    private ItemAdapter<GoalProgress, ActiveRewardsHistoryItemHolder> createAdapter(Context context, ItemAdapter.ItemClickListener<GoalProgress> callback) {
        return new ItemAdapter<>(context,
                new ArrayList<GoalProgress>(),
                R.layout.view_ar_history_list_item,
                new BaseHistoryItemHolder.Factory(),
                callback);
    }

    /**
     * Ignores the context and returns the adapter built in the constructor, so every caller gets
     * the same instance.
     */
    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return adapter;
    }

    /**
     * Replaces the shown goals through the adapter created once in the constructor.
     */
    public void setGoals(List<GoalProgress> goalProgress) {
        adapter.setItems(goalProgress);
    }
}
