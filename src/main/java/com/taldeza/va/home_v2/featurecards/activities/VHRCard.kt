/*
 * Home card that registers with dependencyInjector in loadCardData and overrides bindSubtitle to
 * show either card.total or card.order.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.view.setFormattedString
import java.util.Locale

class VHRCard(context: Context) : BaseVHRCard(context) {

    override fun loadCardData() {
        dependencyInjector.injectVHRCard(this)
    }

    override fun bindSubtitle() {
        // A done card shows card.total in the done text; every other state falls through to the
        // earn-points text with card.order, so in-progress cards get no separate wording.
        if (card.isDone) {
            subtitle?.setFormattedString(R.string.home_v2_snv_done_sub_title_3589, StringUtils.getFormattedNumber(card.total, Locale.ENGLISH))
        } else {
            subtitle?.setFormattedString(R.string.home_v2_card_common_earn_points_subtitle_2535, StringUtils.getFormattedNumber(card.order, Locale.ENGLISH))
        }
    }

    class VHRCardFactory(itemId: Int, cardType: HomeCardType) : BaseVHRCard.VHRCardFactory(itemId, cardType)
}
