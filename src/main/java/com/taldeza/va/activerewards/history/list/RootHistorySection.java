/*
 * Top-level section of the history list, with an empty title, whose adapter lists months and shows
 * each through MonthHolder. The adapter is created once in the constructor, and the goal click
 * callback travels through MonthHolder's factory down to each month's goals.
 */
package com.taldeza.va.activerewards.history.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RootHistorySection extends TitledListViewHolder.TitledList {
    private ItemAdapter<Map.Entry<String, List<GoalProgress>>, MonthHolder> adapter;

    public RootHistorySection(Context context, ItemAdapter.ItemClickListener<GoalProgress> callback) {
        super("");
        setCompact(true);
        adapter = createAdapter(context, callback);
    }

    /**
     * Returns the adapter made in the constructor; the context argument is not used.
     */
    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return adapter;
    }

    private static ItemAdapter<Map.Entry<String, List<GoalProgress>>, MonthHolder> createAdapter(Context context, ItemAdapter.ItemClickListener<GoalProgress> callback) {
        return new ItemAdapter<Map.Entry<String, List<GoalProgress>>, MonthHolder>(context,
                new ArrayList<Map.Entry<String, List<GoalProgress>>>(),
                R.layout.view_ar_root_activity_history_container,
                new MonthHolder.Factory(callback));
    }

    /**
     * Appends after the items already shown instead of replacing them, in the map's iteration
     * order; an empty map adds nothing.
     */
    public void setMonths(Map<String, List<GoalProgress>> months) {
        ArrayList<Map.Entry<String, List<GoalProgress>>> monthsList = new ArrayList<>(months.entrySet());
        adapter.addItems(monthsList);
    }
}
