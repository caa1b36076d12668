/*
 * RecyclerView adapter that shows a list of CashbackMilestone rows through data binding. Each row
 * inflates the monthly item layout, and bind hands the milestone to the binding as its item. The
 * adapter keeps the list passed to its constructor and mutates that same list in replaceItems.
 */
package com.taldeza.va.devicecashback.landing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.CashbackDetailsBinding;
import com.taldeza.va.devicecashback.databinding.CashbackMilestone;

import java.util.List;

public class DeviceCashbackMonthlyAdapter extends RecyclerView.Adapter<DeviceCashbackMonthlyAdapter.ViewHolder> {
    private List<CashbackMilestone> items;

    public DeviceCashbackMonthlyAdapter(List<CashbackMilestone> items) {

        this.items = items;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bind(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        CashbackDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.device_cashback_monthly_activity_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * No notify method is called, so the RecyclerView shows the new rows only after a notification
     * or rebind. Passing the adapter's own list would empty it before the copy, leaving no items.
     */
    public void replaceItems(List<CashbackMilestone> milestones) {
        items.clear();
        items.addAll(milestones);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        CashbackDetailsBinding binding;

        public ViewHolder(CashbackDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(CashbackMilestone milestone) {
            binding.setItem(milestone);
        }
    }
}
