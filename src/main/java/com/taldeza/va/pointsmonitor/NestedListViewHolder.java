/*
 * Holds a list row's title view and its inner RecyclerView, plus the position, inflater, icon
 * mapper, activity and column count that the creator passes in, so that code binding the nested
 * list can reach them through the holder.
 */
package com.taldeza.va.pointsmonitor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pushwoosh.R;

public class NestedListViewHolder extends RecyclerView.ViewHolder {

    protected final TextView title;
    protected final RecyclerView recyclerView;

    /**
     * The position is fixed when the holder is built, but the other context fields are not final
     * and can be reassigned later.
     */
    protected final int index;
    protected LayoutInflater inflater;
    protected PointsMonitorIconMapper iconMapper;
    protected Activity activity;
    protected int columnCount;

    NestedListViewHolder(View itemView, int index, LayoutInflater inflater,
                         PointsMonitorIconMapper iconMapper, Activity activity, int columnCount) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        recyclerView = (RecyclerView) itemView.findViewById(com.taldeza.tawVitality.R.id.recycler_view);

        this.index = index;
        this.inflater = inflater;
        this.iconMapper = iconMapper;
        this.activity = activity;
        this.columnCount = columnCount;
    }
}
