/*
 * A CardView that sets its own size, margins and corner radius in its constructor, so callers can
 * add it without building layout params themselves.
 */
package com.taldeza.va.home_v2

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.taldeza.tawVitality.R

class CardViewContainerHome @JvmOverloads constructor(context: Context) : CardView(context) {

    init {
        applyLayoutParams()
    }

    private fun applyLayoutParams() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = resources.getDimensionPixelSize(R.dimen.v2_card_padding)
        val marginHalf = resources.getDimensionPixelSize(R.dimen.v2_card_padding_half)
        // The sides get the full card padding and the top and bottom the half-padding dimension,
        // all set on FrameLayout params.
        layoutParams.setMargins(margin, marginHalf, margin, marginHalf)
        this.layoutParams = layoutParams
        radius = resources.getDimensionPixelSize(R.dimen.v2_home_card_radius).toFloat()
    }
}
