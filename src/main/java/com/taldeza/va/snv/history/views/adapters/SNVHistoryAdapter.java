/*
 * Lists history items as one row each, showing only the title, and turns a tap on a row into a
 * call on the attached ActivityNavigator with that item's code and title. The layout resource id
 * doubles as the view type, so onCreateViewHolder inflates whatever getItemViewType returns. The
 * adapter keeps the caller's list rather than a copy.
 */
package com.taldeza.va.snv.history.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.snv.model.SNVHistoryItem;

import java.util.List;

public class SNVHistoryAdapter extends RecyclerView.Adapter {

    List<SNVHistoryItem> items;
    private Context context;
    private LayoutInflater layoutInflater;
    private ActivityNavigator itemClickListener;

    public SNVHistoryAdapter(Context context, List<SNVHistoryItem> items, LayoutInflater layoutInflater) {
        this.context = context;
        this.items = items;
        this.layoutInflater = layoutInflater;
    }

    private void onItemClick(SNVHistoryItem item, View view) {
        // With no listener set, taps do nothing. The context is cast to Activity, so the adapter
        // must be built with an Activity, as SNVHistoryActivity does.
        if(itemClickListener != null)
            itemClickListener.openScreenWithTexts((Activity) this.context,item.getCode(),item.getTitle());
    }

    public void setItemClickListener(ActivityNavigator itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position));

        // The item is captured on each bind, so a recycled row's listener is replaced and refers
        // to the item now shown there.
        final SNVHistoryItem item = items.get(position);
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(viewType, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, and this id is what onCreateViewHolder inflates.
        return R.layout.svn_history_item;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.snv_title_item);
        }

        public void bind(SNVHistoryItem item) {
            titleView.setText(item.getTitle());
        }
    }
}
