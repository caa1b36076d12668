// Stand-in for FastScroll's FastScrollRecyclerView: a plain RecyclerView; it draws no scroll
// handle, so the bubble colour it is given goes nowhere.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBubbleColor(int color) {
    }
}
