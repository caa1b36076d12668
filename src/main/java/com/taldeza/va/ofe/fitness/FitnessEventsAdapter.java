/*
 * Shows fitness events in a RecyclerView, one data-bound item layout per event, and reports each
 * tap to a listener with the tapped event and its position. The adapter keeps the list it was
 * given and refills that same list in place on each update, then redraws every row. Each view
 * holder captures the event and position at bind time inside its click lambda.
 */
package com.taldeza.va.ofe.fitness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.BaseFitnessBinding;

import java.util.List;

public class FitnessEventsAdapter extends RecyclerView.Adapter<FitnessEventsAdapter.FitnessEventViewHolder> {
    /**
     * Owned list that updateEvents clears and refills, so the list given to the constructor must
     * be mutable.
     */
    private List<FitnessEvent> events;
    private OnEventClickListener listener;

    public FitnessEventsAdapter(List<FitnessEvent> events, OnEventClickListener listener) {
        this.events = events;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final FitnessEventViewHolder holder, final int position) {
        holder.bind(events.get(position), position);
    }

    @Override
    public FitnessEventViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseFitnessBinding binding = DataBindingUtil.inflate(inflater, R.layout.ofe_fitness_events_item, parent, false);
        return new FitnessEventViewHolder(binding);
    }

    /**
     * Copies into the existing list rather than replacing it; because it clears first, passing the
     * adapter's own list would leave it empty.
     */
    public void updateEvents(List<FitnessEvent> theEvents) {
        this.events.clear();
        this.events.addAll(theEvents);
        // Redraws every row, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public class FitnessEventViewHolder extends RecyclerView.ViewHolder {

        BaseFitnessBinding binding;

        public FitnessEventViewHolder(BaseFitnessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void notifyClick(FitnessEvent event, int position, View v) {
            listener.onEventClick(event, position);
        }

        public void bind(final FitnessEvent event, final int position) {
            binding.setViewModel(event);
            // The position is fixed when the row is bound; notifyDataSetChanged rebinds every row,
            // so the position stays current after each update.
            binding.rootLayout.setOnClickListener(v -> notifyClick(event, position, v));
        }
    }

    /**
     * Implemented by the hosting screen to react to a row tap.
     */
    interface OnEventClickListener {
        void onEventClick(FitnessEvent event, int position);
    }
}
