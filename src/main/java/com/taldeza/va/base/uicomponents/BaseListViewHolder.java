/*
 * Binds the parts shared by rows that show a title, a progress label and a nested RecyclerView,
 * then hands the item to the subclass's bind. onBind sets or hides both texts, switches nested
 * scrolling on or off and sets the list's bottom padding. When the row's layout params carry
 * margins, it also sets the top and bottom margins from the item's progress toggle, compact flag
 * and bottom margin. The margins first seen on the row are kept and restored on later binds,
 * because one holder is reused for items that zero them.
 */
package com.taldeza.va.base.uicomponents;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

/**
 * A row that holds a titled nested list. The row layout has a TextView title, an optional
 * TextView subtitle for the progress label and a RecyclerView recycler_view. The shared parts are
 * bound before the subclass's bind.
 */
public abstract class BaseListViewHolder<T extends BaseListViewHolder.BaseListItem> extends ItemAdapter.ItemViewHolder<T> {
    protected final TextView titleView;
    protected final TextView progressLabelView;
    protected final RecyclerView nestedRecyclerView;
    /**
     * A copy of the row's margins from its first bind, used to restore a margin that an earlier
     * item set to zero; without it a zeroed margin would stay zero after recycling.
     */
    private ViewGroup.MarginLayoutParams defaultMargins;

    public BaseListViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        // findViewById returns null when the layout has no subtitle; setTextOrHide skips a null
        // view, so such a layout still binds.
        progressLabelView = itemView.findViewById(R.id.subtitle);
        nestedRecyclerView = itemView.findViewById(R.id.recycler_view);
    }

    @Override
    protected void onBind(T boundItem) {
        BaseListItem item = boundItem;
        setTextOrHide(titleView, item.getTitle());
        setTextOrHide(progressLabelView, item.getProgressLabel());
        nestedRecyclerView.setNestedScrollingEnabled(item.nested);
        // Only the bottom padding comes from the item, and it is 0 when never set; the other sides
        // keep the layout's values.
        nestedRecyclerView.setPadding(nestedRecyclerView.getPaddingLeft(), nestedRecyclerView.getPaddingTop(),
                nestedRecyclerView.getPaddingRight(), item.bottomPadding);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            // As for menus: a false pending drops the top margin, a false completed the bottom one;
            // a bottom margin set on the item wins.
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
            // Taken once, before any margin is changed, so it holds the layout's own values.
            if (defaultMargins == null) {
                defaultMargins = new ViewGroup.MarginLayoutParams(margins);
            }
            if (!item.progressToggle.pending || item.compact) {
                margins.topMargin = 0;
            } else {
                margins.topMargin = defaultMargins.topMargin;
            }
            // Example: a bottomMargin of 16 gives 16 even when completed is false, while 0 leaves
            // the choice to the toggle.
            if (item.bottomMargin > 0) {
                margins.bottomMargin = item.bottomMargin;
            } else if (!item.progressToggle.completed) {
                margins.bottomMargin = 0;
            } else {
                margins.bottomMargin = defaultMargins.bottomMargin;
            }
            // Setting the params again makes the view lay out with the changed margins.
            itemView.setLayoutParams(margins);
        }
        // The subclass binds last, so it can override anything set above.
        bind(boundItem);
    }

    /**
     * Empty or null text hides the view with GONE so it takes no space; the text is still set.
     */
    private static void setTextOrHide(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public static abstract class BaseListItem {
        private final String title;
        private final String progressLabel;
        private final ProgressToggle progressToggle;
        protected boolean hasDivider;
        protected boolean expanded;
        protected boolean itemsClickable;
        private boolean compact;
        private boolean nested;
        private int spacing;
        private int bottomMargin;
        private int bottomPadding;

        public BaseListItem(String title, String progressLabel, ProgressToggle progressToggle) {
            this.title = title;
            this.progressLabel = progressLabel;
            this.progressToggle = progressToggle;
        }

        public String getTitle() {
            return title;
        }

        public String getProgressLabel() {
            return progressLabel;
        }

        public void setCompact(boolean compact) {
            this.compact = compact;
        }

        public void setNested(boolean nested) {
            this.nested = nested;
        }

        /**
         * The inset in pixels of the dividers drawn between the nested rows.
         */
        public void setSpacing(int spacing) {
            this.spacing = spacing;
        }

        public void setShowDivider(boolean showDivider) {
            this.hasDivider = showDivider;
        }

        public void setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
        }

        public void setBottomPadding(int bottomPadding) {
            this.bottomPadding = bottomPadding;
        }

        public boolean isDividerEnabled() {
            return hasDivider;
        }

        /**
         * Returns the divider inset given to setSpacing, 0 by default.
         */
        public int getDividerConfig() {
            return spacing;
        }
    }
}
