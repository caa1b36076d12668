/*
 * Holds a feed row's name and reason text views and fills them, hiding any view whose text is
 * empty or exactly "0" instead of showing it.
 */
package com.taldeza.va.eventsfeed.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.eventsfeed.data.query.EventsFeedQuery;

public class EventsFeedViewHolder extends RecyclerView.ViewHolder
{
    private final TextView eventNameView;
    private final TextView reasonView;

    public EventsFeedViewHolder(View itemView)
    {
        super(itemView);
        eventNameView = (TextView) itemView.findViewById(R.id.events_name);
        reasonView = (TextView) itemView.findViewById(R.id.reason);
        TextView progressView = (TextView) itemView.findViewById(R.id.progress);
    }

    private void applyVisibility(TextView view, int visibility)
    {
        view.setVisibility(visibility);
    }

    public void bind(EventsFeedQuery item, String eventName)
    {
        bindText(eventNameView, eventName);
        bindText(reasonView, item.getLabel());
    }

    public void bindText(TextView view, String text)
    {
        // Both branches set visibility because a recycled row may still carry the previous item's
        // state; for example, a label of "0" hides the reason view, and "3" shows it with that
        // text.
        if (StringUtils.isEmpty(text) || text.equals("0"))
        {
            applyVisibility(view, View.GONE);
        } else
        {
            applyVisibility(view, View.VISIBLE);
            view.setText(text);
        }
    }
}
