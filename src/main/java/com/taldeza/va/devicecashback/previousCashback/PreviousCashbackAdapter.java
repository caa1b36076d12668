/*
 * Shows CashbackRecord rows in a RecyclerView, each inflated from a data-bound item layout. The
 * activity supplies the tap listener and later swaps the contents through replaceItems. Each bind
 * attaches a click listener holding that row's record, so a tap reports the record itself.
 */
package com.taldeza.va.devicecashback.previousCashback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.AbstractTextDetailsBinding;
import com.taldeza.va.devicecashback.databinding.CashbackRecord;

import java.util.ArrayList;
import java.util.List;

public class PreviousCashbackAdapter extends RecyclerView.Adapter<PreviousCashbackAdapter.CashbackViewHolder> {

    private final ItemClickListener listener;
    /**
     * The constructor keeps the list it is given rather than a copy, and replaceItems mutates that
     * same list.
     */
    private ArrayList<CashbackRecord> items;

    public PreviousCashbackAdapter(ArrayList<CashbackRecord> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CashbackViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public CashbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractTextDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.previous_cashback_items, parent, false);
        return new CashbackViewHolder(binding);
    }

    /**
     * Clears the list and then copies the new items in, so passing this adapter's own list would
     * leave it empty. Callers must notify the adapter themselves.
     */
    public void replaceItems(List<CashbackRecord> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class CashbackViewHolder extends RecyclerView.ViewHolder {
        AbstractTextDetailsBinding binding;

        public CashbackViewHolder(AbstractTextDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CashbackRecord item, ItemClickListener listener) {
            // Set on every bind because holders are recycled, so the new listener replaces the one
            // tied to the previous record.
            itemView.setOnClickListener(new CashbackClickListener(item, listener));
            binding.setSummary(item);
        }
    }

    public static class CashbackClickListener implements View.OnClickListener {
        CashbackRecord item;
        ItemClickListener listener;

        public CashbackClickListener(CashbackRecord item, ItemClickListener listener) {
            this.item = item;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onItemTapped(item);
        }
    }

    public interface ItemClickListener {
        void onItemTapped(CashbackRecord item);
    }

}
