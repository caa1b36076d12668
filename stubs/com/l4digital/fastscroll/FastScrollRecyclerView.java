// Stand-in for FastScroll's FastScrollRecyclerView: a plain RecyclerView that keeps the bubble
// colour; it draws no scroll handle.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    private int bubbleColor;

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
    }
}
