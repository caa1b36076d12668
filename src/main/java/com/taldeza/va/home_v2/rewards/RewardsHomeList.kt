/*
 * Vertical list that fills the parent's width and wraps its height, with half-card bottom padding
 * that items scroll into because clipToPadding is off.
 */
package com.taldeza.va.home_v2.rewards

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldeza.tawVitality.R

class RewardsHomeList(context: Context) :
    RecyclerView(context) {
    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context)
        setPadding(
                0, 0, 0,
                resources.getDimensionPixelSize(R.dimen.v2_card_padding_half)
        )
        clipToPadding = false
    }
}
