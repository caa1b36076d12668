/*
 * Titled list section that owns one ItemAdapter of ActiveRewardsEventItem rows drawn with
 * GoalProgressViewHolder. The adapter is built once in the constructor with an empty list and
 * returned unchanged by createAdapter. setActivities later fills that same adapter instance.
 */
package com.taldeza.va.activerewards.history.detailedscreen;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.landing.viewholder.GoalProgressViewHolder;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityListSection extends TitledListViewHolder.TitledList {

    private ItemAdapter<ActiveRewardsEventItem, GoalProgressViewHolder> itemAdapter;

    public ActivityListSection(Context context, String title, ItemAdapter.ItemClickListener<ActiveRewardsEventItem> itemClickListener) {
        super(title);

        itemAdapter = buildItemAdapter(context, itemClickListener);
        // Marks the section's rows as clickable for TitledList; taps reach the listener given to
        // the adapter.
        itemsClickable = true;
    }

    private static ItemAdapter<ActiveRewardsEventItem, GoalProgressViewHolder> buildItemAdapter(Context context, ItemAdapter.ItemClickListener<ActiveRewardsEventItem> itemClickListener) {
        // Starts with an empty mutable list, and every row tap goes to itemClickListener.
        return new ItemAdapter<>(context, new ArrayList<ActiveRewardsEventItem>(), R.layout.active_rewards_activity_item,
                new GoalProgressViewHolder.GoalProgressViewHolderFactory(), itemClickListener);
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return itemAdapter;
    }

    /**
     * Replaces the adapter's items; the activity calls this after filtering the items by period.
     */
    public void setActivities(List<ActiveRewardsEventItem> activities) {
        itemAdapter.setItems(activities);
    }
}
