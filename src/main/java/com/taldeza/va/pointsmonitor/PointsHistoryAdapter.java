/*
 * RecyclerView adapter that lists the entries of one PointsHistorySection, with a single row
 * layout and a DevicePointsEntryViewHolder for every item. Tapping a row starts
 * PointsMonitorEntryDetailActivity and passes the entry's link, its subtitle and both tint colours
 * as extras. The section's entry list is read again on each count, bind and tap, so it has to stay
 * in step with what the adapter has been told.
 */
package com.taldeza.va.pointsmonitor;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;

public class PointsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int tintColor;
    private LayoutInflater inflater;
    private PointsHistorySection section;
    private Activity activity;
    private PointsMonitorIconMapper iconMapper;
    private int tintColorDarker;

    PointsHistoryAdapter(PointsHistorySection section, int tintColor, LayoutInflater inflater, PointsMonitorIconMapper iconMapper, Activity activity, int tintColorDarker) {
        this.section = section;
        this.tintColor = tintColor;
        this.inflater = inflater;
        this.iconMapper = iconMapper;
        this.activity = activity;
        this.tintColorDarker = tintColorDarker;
    }

    @Override
    public int getItemCount() {
        return section.getEntries().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds DevicePointsEntryViewHolder.
        DevicePointsEntryViewHolder itemHolder = (DevicePointsEntryViewHolder) holder;
        itemHolder.bind(section.getEntries().get(position));
        // The listener looks up the position when the row is clicked, not when it is bound, so it
        // follows the holder if rows shift.
        holder.itemView.setOnClickListener(v -> openDetail(holder, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id itself, so it goes straight to inflate.
        return new DevicePointsEntryViewHolder(inflater.inflate(viewType, parent, false), iconMapper, tintColor);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one layout, and its id doubles as the view type.
        return R.layout.points_monitor_points_item;
    }

    private void openDetail(RecyclerView.ViewHolder holder, View v) {
        Intent intent = new Intent(activity, PointsMonitorEntryDetailActivity.class);
        // The receiving screen must read these extras under the same fixed keys. The link is sent
        // under the entry id key and the subtitle under the type code key.
        intent.putExtra("POINTS_ENTRY_ID", section.getEntries().get(holder.getAdapterPosition()).getLink());
        intent.putExtra("POINTS_TYPECODE", section.getEntries().get(holder.getAdapterPosition()).getSubtitle());
        intent.putExtra("GLOBAL_TINT_COLOR", tintColor);
        intent.putExtra("GLOBAL_TINT_COLOR_DARKER", tintColorDarker);
        activity.startActivity(intent);
    }
}
