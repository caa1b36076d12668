/*
 * Adds vertical divider offsets between RecyclerView rows but gives the adapter's last row an
 * empty offset, so no gap follows the final item. The Builder gathers the context that is passed
 * to DividerItemDecoration, and build() hands the builder to the constructor, which copies
 * hideLast.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class LastItemSpacingDecoration extends DividerItemDecoration
{
    private boolean hideLastSpacing = false;

    /**
     * A vertical list's divider decoration, whatever spacing the builder holds.
     */
    public LastItemSpacingDecoration(Builder builder)
    {
        super(builder.context, VERTICAL);
        this.hideLastSpacing = builder.hideLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // The last item gets no offset unless hideLastSpacing is set
        int position = parent.getChildAdapterPosition(view);
        // Example: with 5 items, position 4 matches getItemCount() - 1 and gets an empty Rect,
        // while positions 0 to 3 get the divider's offset. A view with no adapter position (-1)
        // still gets the offset unless the adapter is empty.
        if (hideLastSpacing || position != parent.getAdapter().getItemCount() - 1)
        {
            super.getItemOffsets(outRect, view, parent, state);
        }
        else
        {
            outRect.setEmpty();
        }
    }

    public static class Builder
    {
        Context context;
        int spacing;
        boolean hideLast;

        public LastItemSpacingDecoration build()
        {
            return new LastItemSpacingDecoration(this);
        }

        public Builder setContext(Context context)
        {
            this.context = context;
            return this;
        }

        public Builder setSpacing(int spacing)
        {
            this.spacing = spacing;
            return this;
        }
    }
}
