/*
 * Draws a divider drawable taken from the theme's android.R.attr.listDivider between RecyclerView
 * rows or columns, and reserves space for it under or beside each item. The Builder collects the
 * orientation, whether the last child gets a divider, and a left inset, then calls the private
 * constructor, which loads the drawable and checks the orientation. For VERTICAL lists,
 * getItemOffsets adds the drawable's height below each item and onDraw paints horizontal lines
 * across the list in that gap. For HORIZONTAL lists it adds the drawable's width to the right of
 * each item and paints vertical lines. A single bounds Rect is reused for every child instead of
 * allocating one per draw.
 */
package com.taldeza.va.base.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds one attribute, so the divider is read at index 0 of the TypedArray.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Scratch rectangle that the draw loops overwrite for each child in turn.
     */
    private final Rect bounds = new Rect();
    private final boolean showLastDivider;
    /**
     * Pixels by which the horizontal divider lines start to the right of the left edge; vertical
     * lines ignore it.
     */
    private final int inset;
    private Drawable divider;
    private int orientation;

    /**
     * Used for HORIZONTAL lists: draws a vertical line at the right edge of each child's decorated
     * bounds, spanning the list's height.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        c.save();
        final int top;
        final int bottom;

        // When the list clips to its padding, the lines are limited to the padded area and the
        // canvas is clipped to match; otherwise they run the full height of the list.
        if (Build.VERSION.SDK_INT >= 21 && parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = childCountForDivider(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation keeps the line with a child that is animating sideways; e.g.
            // bounds.right 300, translationX 12.4 and a drawable width of 2 give a line from x 310
            // to 312.
            final int rightForSelectedOrientationDirection = bounds.right + Math.round(child.getTranslationX());
            final int leftForSelectedOrientationDirection = rightForSelectedOrientationDirection - divider.getIntrinsicWidth();
            divider.setBounds(leftForSelectedOrientationDirection, top, rightForSelectedOrientationDirection, bottom);
            divider.draw(c);
        }

        // Restores the canvas so the clip set above does not carry over to later drawing.
        c.restore();
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        c.save();
        final int left;
        final int right;

        if (Build.VERSION.SDK_INT >= 21 && parent.getClipToPadding()) {
            // The inset moves only the start of each line; e.g. padding 16 and inset 72 start the
            // lines at x 88.
            left = parent.getPaddingLeft() + this.inset;
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = this.inset;
            right = parent.getWidth();
        }

        final int childCount = childCountForDivider(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The line ends at the bottom of the item's decorated bounds, inside the space
            // getItemOffsets reserved, and follows any vertical translation.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        c.restore();
    }

    /**
     * One fewer child when the last divider is hidden; with no children this gives -1 and the
     * loops draw nothing. Only attached children count, so the dropped divider is the one under
     * the last attached view, whatever its adapter position.
     */
    private int childCountForDivider(RecyclerView parent) {
        return parent.getChildCount() - (this.showLastDivider ? 0 : 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // drawVertical calls the layout manager, so nothing is drawn until one is set.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        // The constructor calls this too, so a Builder orientation other than the two constants
        // fails in build().
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    private DividerItemDecoration(Context context, int orientation, boolean showLastDivider, int inset) {
        this.showLastDivider = showLastDivider;
        this.inset = inset;
        // Resolved from the context's theme; recycle releases the TypedArray once the drawable has
        // been taken out.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Defaults are VERTICAL, last divider hidden and no inset.
     */
    public static class Builder {

        private final Context context;
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean showLastDivider = false;
        private int inset = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public DividerItemDecoration build() {
            return new DividerItemDecoration(context, orientation, showLastDivider, inset);
        }

        public Builder setShowLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }

        public Builder setInset(int inset) {
            this.inset = inset;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }
    }
}
