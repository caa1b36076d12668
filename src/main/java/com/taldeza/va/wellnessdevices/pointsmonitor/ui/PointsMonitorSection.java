/*
 * Titled list section with an empty title that owns one ItemAdapter of PointsSummaryItem rows,
 * drawn by SectionViewHolder. The adapter is built once in the constructor with an empty list.
 * Every createAdapter call returns that same adapter, so items pushed through setItems reach
 * whichever RecyclerView uses it.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;
import com.taldeza.va.wellnessdevices.pointsmonitor.model.PointsSummaryItem;

import java.util.ArrayList;
import java.util.List;

public class PointsMonitorSection extends TitledListViewHolder.TitledList {

    private ItemAdapter<PointsSummaryItem, SectionViewHolder> pointsAdapter;

    public PointsMonitorSection(Context context, ItemAdapter.ItemClickListener<PointsSummaryItem> clickListener, PointsFormatter monitor) {
        super("");
        pointsAdapter = buildAdapter(context, clickListener, monitor);
    }

    /**
     * Each row is inflated from view_wd_points_range_list_item. The factory receives the context
     * and the formatter it needs to build the title and the range lines.
     */
    private static ItemAdapter<PointsSummaryItem, SectionViewHolder> buildAdapter(Context context, ItemAdapter.ItemClickListener<PointsSummaryItem> clickListener, PointsFormatter monitor) {
        return new ItemAdapter<PointsSummaryItem, SectionViewHolder>(
                context,
                new ArrayList<>(),
                R.layout.view_wd_points_range_list_item,
                new SectionViewHolder.Factory(context, monitor),
                clickListener
        );
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return pointsAdapter;
    }

    /**
     * Replaces the adapter's rows. It works before or after createAdapter, because the adapter
     * already exists.
     */
    public void setItems( List<PointsSummaryItem> items ){
        pointsAdapter.setItems(items);
    }
}
