/*
 * Home card that hands itself to dependencyInjector in loadCardData and sets its subtitle from
 * card state; its factory comes from the parent class.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.view.setFormattedString
import java.util.Locale

class NSDCard(context: Context) : BaseNSDCard(context) {

    override fun loadCardData() {
        dependencyInjector.injectNSDCard(this)
    }

    override fun updateSubtitle() {
        // A done card shows card.total in the done text; every other state, including in progress,
        // shows card.order in the common earn-points text, both with English formatting.
        if (card.isDone) {
            subtitle?.setFormattedString(R.string.home_v2_snv_done_sub_title_3589, StringUtils.getFormattedNumber(card.total, Locale.ENGLISH))
        } else {
            subtitle?.setFormattedString(R.string.home_v2_card_common_earn_points_subtitle_2535, StringUtils.getFormattedNumber(card.order, Locale.ENGLISH))
        }
    }

    class NSDCardFactory(itemId: Int, cardType: HomeCardType) : BaseNSDCard.NSDCardFactory(itemId, cardType)
}
