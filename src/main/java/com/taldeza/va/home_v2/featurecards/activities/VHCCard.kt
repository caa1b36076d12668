/*
 * Home card that passes itself to dependencyInjector in loadCardData and builds its subtitle from
 * card.order as potential points and card.total as earned points, choosing the text by state.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.view.setFormattedString
import java.util.Locale

class VHCCard(context: Context) : BaseVHCCard(context) {

    override fun loadCardData() {
        dependencyInjector.injectVHCCard(this)
    }

    override fun updateSubtitle() {
        val potentialPoints = StringUtils.getFormattedNumber(card.order, Locale.ENGLISH)
        val earnedPoints = StringUtils.getFormattedNumber(card.total, Locale.ENGLISH)

        // Order matters: isInProgress is checked first, so a card that is also done still gets the
        // earned-of-potential message. Otherwise a done card shows earned points and any other
        // card shows the earn-up-to text.
        when {
            card.isInProgress ->
                subtitle?.setFormattedString(R.string.home_card_points_earned_message_252, earnedPoints, potentialPoints)
            card.isDone ->
                subtitle?.setFormattedString(R.string.home_v2_snv_done_sub_title_3589, earnedPoints)
            else -> subtitle?.setFormattedString(R.string.home_card_card_earn_up_to_points_message_124, potentialPoints)
        }
    }

    class VHCCardFactory(itemId: Int, cardType: HomeCardType) : BaseVHCCard.VHCCardFactory(itemId, cardType)

}
