/*
 * Home card whose subtitle reports points: loadCardData passes the card to dependencyInjector, and
 * bindSubtitle formats card.order as potential points and card.total as earned points, then picks
 * one of three texts by state.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.view.setFormattedString
import java.util.Locale

class MWBCard(context: Context) : BaseMWBCard(context) {

    override fun loadCardData() {
        dependencyInjector.injectMWBCard(this)
    }

    override fun bindSubtitle() {
        val potentialPoints = StringUtils.getFormattedNumber(card.order, Locale.ENGLISH)
        val earnedPoints = StringUtils.getFormattedNumber(card.total, Locale.ENGLISH)

        // isInProgress is tested before isDone, so a card flagged as both gets the partial text
        // with earned then potential points. A card with neither flag gets the earn-points text
        // with only the potential figure.
        when {
            card.isInProgress ->
                subtitle?.setFormattedString(R.string.home_v2_mwb_partial_remaining_subtitle_2632,
                        earnedPoints, potentialPoints)
            card.isDone -> subtitle?.setFormattedString(R.string.home_v2_mwb_completed_subtitle_2633,
                    earnedPoints)
            else -> subtitle?.setFormattedString(R.string.home_v2_card_common_earn_points_subtitle_2535,
                    potentialPoints)
        }
    }

    class MWBCardFactory(itemId: Int, cardType: HomeCardType) : BaseMWBCard.MWBCardFactory(itemId, cardType)
}
