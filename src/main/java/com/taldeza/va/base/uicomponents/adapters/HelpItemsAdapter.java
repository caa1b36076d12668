package com.taldeza.va.base.uicomponents.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Lays out rows from several adapters keyed by layout id. layoutIds holds one id per row: row i
 * comes from the adapter under layoutIds[i], as that adapter's next item.
 */
public class HelpItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Map<Integer, ? extends RecyclerView.Adapter> adapters;
    private final int[] layoutIds;

    public HelpItemsAdapter(Map<Integer, ? extends RecyclerView.Adapter> adapters, int[] layoutIds) {
        this.adapters = adapters;
        this.layoutIds = layoutIds;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutIds[position];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapters.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int layoutId = layoutIds[position];
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (layoutIds[i] == layoutId) {
                index++;
            }
        }
        adapters.get(layoutId).onBindViewHolder(holder, index);
    }

    @Override
    public int getItemCount() {
        return layoutIds.length;
    }
}
