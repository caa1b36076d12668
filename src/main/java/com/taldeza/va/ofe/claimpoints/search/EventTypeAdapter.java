/*
 * Shows event type names, each with its upper-cased first letter in a side column, and gives the
 * fast scroller that letter for its bubble. The letter shows only on the first item of a run
 * sharing it, and the column is dropped entirely while hideFirstLetters is set. Tapping a row
 * hands its name to the click listener.
 */
package com.taldeza.va.ofe.claimpoints.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.l4digital.fastscroll.FastScroller;
import com.taldeza.tawVitality.R;

import java.util.List;

public class EventTypeAdapter extends RecyclerView.Adapter<EventTypeAdapter.EventTypeViewHolder> implements FastScroller.SectionIndexer {

    /**
     * Held by reference and read on every bind, so a caller that changes its contents must notify
     * the adapter.
     */
    private final List<String> items;
    private EventTypeClickListener listener;
    private boolean hideFirstLetters;

    EventTypeAdapter(List<String> items, EventTypeClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public String getSectionText(int position) {
        // Every item must be non-empty, since charAt(0) throws on an empty string.
        return String.valueOf(items.get(position).charAt(0));
    }

    @Override
    public void onBindViewHolder(EventTypeViewHolder holder, int position) {
        // Compares with the previous item ignoring case: for "apple" after "Avocado" the flag is
        // true and the letter is left blank.
        boolean shouldHideFirstLetter = position > 0 && Character.toUpperCase(items.get(position - 1).charAt(0)) == Character.toUpperCase(items.get(position).charAt(0));
        holder.bind(items.get(position), shouldHideFirstLetter);
    }

    @Override
    public EventTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ofe_search_event_type_item, parent, false);
        return new EventTypeViewHolder(view);
    }

    /**
     * Only stores the flag; rows already shown change once the caller notifies the adapter.
     */
    public void setHideFirstLetters(boolean hideFirstLetters) {
        this.hideFirstLetters = hideFirstLetters;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    interface EventTypeClickListener {

        void onItemClicked(String eventType);

    }

    class EventTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView firstLetterView;
        private TextView titleView;
        private LinearLayout itemLayout;

        public EventTypeViewHolder(View itemView) {
            super(itemView);
            firstLetterView = (TextView) itemView.findViewById(R.id.tvFistLetter);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
        }

        public void bind(String item, boolean shouldShowFirstLetter) {

            firstLetterView.setText(Character.toString(Character.toUpperCase(item.charAt(0))));
            titleView.setText(item);
            // hideFirstLetters removes the column with GONE, while the per-row flag uses INVISIBLE
            // so repeated letters keep their width and titles stay aligned.
            if (hideFirstLetters) {
                firstLetterView.setVisibility(View.GONE);
            } else {
                firstLetterView.setVisibility(View.VISIBLE);
                if (shouldShowFirstLetter) {
                    firstLetterView.setVisibility(View.INVISIBLE);
                }
            }

            itemLayout.setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(String item, View v) {
            listener.onItemClicked(item);
        }
    }
}
