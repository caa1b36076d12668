/*
 * Wraps a titled list section whose rows show points-monitor entries. The constructor builds one
 * item adapter, bound to a single row layout and a factory for row holders, and createAdapter
 * hands back that same adapter on every call. Entries passed to setEntries therefore reach
 * whichever list the section is attached to.
 */
package com.taldeza.va.pointsmonitor.entries;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.pointsmonitor.PointsMonitor;

import java.util.ArrayList;
import java.util.List;

public class PointsMonitorEntrySection extends TitledListViewHolder.TitledList {
    private ItemAdapter<PointsMonitor.Entry, PointsMonitor.ViewHolder> adapter;

    public PointsMonitorEntrySection(Context context, String title) {
        super(title);
        this.adapter = buildAdapter(context);
        hasDivider = true;
        setBottomMargin(ViewUtils.dp(16));
    }

    /**
     * Static so it can run inside the constructor before the field exists. The list starts empty
     * and stays so until setEntries is called.
     */
    private static ItemAdapter<PointsMonitor.Entry, PointsMonitor.ViewHolder> buildAdapter(Context context) {
        return new ItemAdapter<>(context, new ArrayList<>(), R.layout.points_monitor_entry_metadata_item, new PointsMonitorViewHolderFactory());
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return adapter;
    }

    public void setEntries(List<PointsMonitor.Entry> entries) {
        adapter.setItems(entries);
    }


    /**
     * Stateless factory the adapter calls for each new row view, which wraps that view in the
     * points-monitor view holder.
     */
    public static class PointsMonitorViewHolderFactory implements ItemAdapter.ViewHolderFactory<PointsMonitor.Entry, PointsMonitor.ViewHolder> {
        @Override
        public PointsMonitor.ViewHolder createViewHolder(View root) {
            return new PointsMonitor.ViewHolder(root);
        }
    }
}
