/*
 * Shows a list of CashbackInfo rows in a RecyclerView, each row inflated from a data-binding
 * layout and bound to one item, with a tap on a row passed to the listener as that row's item. The
 * list is held by reference and changed in place by updateItems, so callers must notify the
 * adapter afterwards, as the activity does with notifyDataSetChanged.
 */
package com.taldeza.va.devicecashback.cashbackEarned;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.DcCashbackEarnedBreakdownItemBinding;
import com.taldeza.va.devicecashback.databinding.CashbackInfo;

import java.util.ArrayList;
import java.util.List;

public class CashbackBreakdownAdapter extends RecyclerView.Adapter<CashbackBreakdownAdapter.BreakdownViewHolder> {

    public interface OnBreakdownClickListener {
        void onBreakdownClicked(CashbackInfo breakdown);
    }

    private final OnBreakdownClickListener listener;
    /**
     * The list given to the constructor is kept as is, so changes the caller makes to it show up
     * here too.
     */
    private final ArrayList<CashbackInfo> items;

    public CashbackBreakdownAdapter(ArrayList<CashbackInfo> items, OnBreakdownClickListener clickListener) {
        this.items = items;
        listener = clickListener;
    }

    @Override
    public void onBindViewHolder(final BreakdownViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public BreakdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DcCashbackEarnedBreakdownItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.dc_cashback_earned_breakdown_item,
                parent,
                false);
        return new BreakdownViewHolder(binding);
    }

    /**
     * Replaces the contents in place rather than swapping the list; this alone does not redraw, so
     * notifyDataSetChanged or a similar call must follow.
     */
    public void updateItems(List<CashbackInfo> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list; otherwise the count is the list size.
        return items == null ? 0 : items.size();
    }

    public static class BreakdownViewHolder extends RecyclerView.ViewHolder {
        DcCashbackEarnedBreakdownItemBinding binding;

        public BreakdownViewHolder(DcCashbackEarnedBreakdownItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final CashbackInfo breakdown, final OnBreakdownClickListener listener) {
            // The click listener is set again on every bind because holders are recycled; the
            // lambda captures this position's item, so a tap reports what the row shows now.
            itemView.setOnClickListener(v -> onItemClicked(listener, breakdown, v));
            binding.setCashbackInfo(breakdown);
        }

        private static void onItemClicked(OnBreakdownClickListener listener, CashbackInfo breakdown, View view) {
            listener.onBreakdownClicked(breakdown);
        }
    }
}
