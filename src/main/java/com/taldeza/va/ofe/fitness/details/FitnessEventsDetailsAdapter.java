/*
 * Shows detail rows in a RecyclerView through a data-bound item layout, with no click handling. It
 * keeps the list passed to its constructor and refills it in place on setDetails before redrawing
 * every row.
 */
package com.taldeza.va.ofe.fitness.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.FitnessDetailsBindingBase;

import java.util.List;

public class FitnessEventsDetailsAdapter extends RecyclerView.Adapter<FitnessEventsDetailsAdapter.FitnessEventDetailViewHolder> {
    /**
     * Must be mutable, because setDetails clears and refills it.
     */
    private List<FitnessEventDetail> details;

    public FitnessEventsDetailsAdapter(List<FitnessEventDetail> details) {
        this.details = details;
    }

    @Override
    public void onBindViewHolder(final FitnessEventDetailViewHolder holder, final int position) {
        holder.bind(details.get(position));
    }

    @Override
    public FitnessEventDetailViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FitnessDetailsBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.ofe_fitness_events_item_details, parent, false);
        return new FitnessEventDetailViewHolder(binding);
    }

    /**
     * Clears before copying, so passing the adapter's own list would leave it empty; the presenter
     * builds a fresh list on each load.
     */
    public void setDetails(List<FitnessEventDetail> details) {
        this.details.clear();
        this.details.addAll(details);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return details.size();
    }

    public class FitnessEventDetailViewHolder extends RecyclerView.ViewHolder {

        FitnessDetailsBindingBase binding;

        public FitnessEventDetailViewHolder(FitnessDetailsBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hands the row model to the binding, which fills the layout's views.
         */
        public void bind(final FitnessEventDetail detail) {
            binding.setDetails(detail);
        }
    }
}
