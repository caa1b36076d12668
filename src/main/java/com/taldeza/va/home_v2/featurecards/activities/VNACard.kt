/*
 * Concrete nutrition-assessment card built by BaseVNACardFactory; it adds dependency injection and
 * replaces the base subtitle logic.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.view.setFormattedString
import java.util.Locale

class VNACard(context: Context) : BaseVNACard(context) {

    override fun loadCardData() {
        dependencyInjector.injectVNACard(this)
    }

    override fun bindSubtitle() {
        // Unlike the base version, which uses Locale.US and a completed text, this one uses
        // Locale.ENGLISH and the MWB completed text for done cards; other cards show card.order.
        if (card.isDone) {
            subtitle?.setFormattedString(R.string.home_v2_mwb_completed_subtitle_2633, StringUtils.getFormattedNumber(card.total, Locale.ENGLISH))
        } else {
            subtitle?.setFormattedString(R.string.home_v2_card_common_earn_points_subtitle_2535, StringUtils.getFormattedNumber(card.order, Locale.ENGLISH))
        }
    }

    class VNACardFactory(itemId: Int, cardType: HomeCardType) : BaseVNACard.BaseVNACardFactory(itemId, cardType)

}
