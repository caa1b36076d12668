/*
 * Row for one month in the history list: it is bound to a map entry whose key is the month title
 * and whose value is that month's goals, builds a MonthSection from them and shows it in a nested
 * RecyclerView. The click callback given to the factory is passed into every section so taps on
 * single goals reach it.
 */
package com.taldeza.va.activerewards.history.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.List;
import java.util.Map;

public class MonthHolder extends ItemAdapter.ItemViewHolder<Map.Entry<String, List<GoalProgress>>> {
    private MonthSection section;
    private final RecyclerView recyclerView;
    private final ItemAdapter.ItemClickListener<GoalProgress> callback;

    public MonthHolder(View view, ItemAdapter.ItemClickListener<GoalProgress> callback) {
        super(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.callback = callback;
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<Map.Entry<String, List<GoalProgress>>, MonthHolder> {
        private final ItemAdapter.ItemClickListener<GoalProgress> callback;

        public Factory(ItemAdapter.ItemClickListener<GoalProgress> callback) {
            this.callback = callback;
        }

        @Override
        public MonthHolder createViewHolder(View view) {
            return new MonthHolder(view, callback);
        }
    }

    /**
     * Reads the section field, so it must run after bind has assigned it.
     */
    private ItemAdapter createMonthAdapter() {
        return new ItemAdapter<>(itemView.getContext(),
                section,
                R.layout.view_ar_history_month_container,
                new TitledListViewHolder.ViewHolderFactory());
    }

    @Override
    public void bind(Map.Entry<String, List<GoalProgress>> item) {
        // A new section and adapter are built on every bind, so a recycled holder keeps no goals
        // from the month it showed before.
        section = new MonthSection(itemView.getContext(), item.getKey(), callback);
        section.setGoals(item.getValue());
        recyclerView.setAdapter(createMonthAdapter());
    }
}
