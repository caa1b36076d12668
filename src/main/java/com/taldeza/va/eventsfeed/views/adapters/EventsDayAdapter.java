/*
 * Lists the events of a single day as rows. Each row is an EventHolder, which lets
 * EventsFeedViewHolder bind the shared fields and then sets an icon looked up by the event's type
 * key. The day result, inflater and icon mapper are fixed at construction.
 */
package com.taldeza.va.eventsfeed.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.eventsfeed.EventsFeedResult;
import com.taldeza.va.eventsfeed.PmFilterIconMapper;
import com.taldeza.va.eventsfeed.data.query.EventsFeedQuery;
import com.taldeza.va.eventsfeed.views.EventsFeedViewHolder;

public class EventsDayAdapter extends RecyclerView.Adapter {

    private final int inset;
    private EventsFeedResult day;
    private LayoutInflater inflater;
    private PmFilterIconMapper iconProvider;

    public EventsDayAdapter(EventsFeedResult day, int inset, LayoutInflater inflater, PmFilterIconMapper iconProvider) {
        this.day = day;
        this.inset = inset;
        this.inflater = inflater;
        this.iconProvider = iconProvider;
    }

    @Override
    public int getItemCount() {
        // One row per event in the day; the day object is never replaced after construction.
        return day.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single layout id serves as the view type, which onCreateViewHolder inflates directly.
        return R.layout.events_feed_events_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The event's type name is passed as the row title to the base holder's bind.
        EventsFeedQuery event = day.getItems().get(position);
        ((EventHolder) holder).bind(event, event.getTypeName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(inflater.inflate(viewType, parent, false), viewType);
    }

    /**
     * Every view type yields an EventHolder.
     */
    private RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        return new EventHolder(view, iconProvider, inset);
    }

    private class EventHolder extends EventsFeedViewHolder {

        private final PmFilterIconMapper iconProvider;
        private final ImageView icon;

        EventHolder(View itemView, PmFilterIconMapper iconProvider, int inset) {
            super(itemView);
            this.iconProvider = iconProvider;
            icon = itemView.findViewById(R.id.icon);
            TextView reason = itemView.findViewById(R.id.reason);
        }

        @Override
        public void bind(EventsFeedQuery event, String title) {
            super.bind(event, title);
            // Runs after the base class has bound the common fields; the icon resource comes from
            // the mapper keyed by the event's type key.
            icon.setImageResource(iconProvider.getFilterIcon(event.getTypeKey()));
        }
    }
}
