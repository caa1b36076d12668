/*
 * A vertical list spanning its parent's width and wrapping its height, with a full card padding
 * above the items and half of one below.
 */
package com.taldeza.va.home_v2.activities

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldeza.tawVitality.R

class ActivitiesHomeList(context: Context) : RecyclerView(context) {
    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context)
        setPadding(0,
                resources.getDimensionPixelSize(R.dimen.v2_card_padding),
                0,
                resources.getDimensionPixelSize(R.dimen.v2_card_padding_half))
        // Lets cards scroll through the padding instead of being cut off at its edge.
        clipToPadding = false
    }
}
