/*
 * Home card that, once loadCardData has passed it to dependencyInjector, writes a subtitle with
 * potential points from card.order and earned points from card.total.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.view.setFormattedString
import java.util.Locale

class SNVCard(context: Context) : BaseSNVCard(context) {

    override fun loadCardData() {
        dependencyInjector.injectSNVCard(this)
    }

    override fun updateSubtitle() {
        val potentialPoints = StringUtils.getFormattedNumber(card.order, Locale.ENGLISH)
        val earnedPoints = StringUtils.getFormattedNumber(card.total, Locale.ENGLISH)

        // In-progress wins over done when both flags hold. The in-progress text takes earned then
        // potential points, the done text takes earned points only, and the not-started text takes
        // potential points only.
        when {
            card.isInProgress ->
                subtitle?.setFormattedString(R.string.home_v2_snv_in_progress_sub_title_3588, earnedPoints, potentialPoints)
            card.isDone ->
                subtitle?.setFormattedString(R.string.home_v2_snv_done_sub_title_3589, earnedPoints)
            else -> subtitle?.setFormattedString(R.string.home_v2_snv_not_started_sub_title_3587, potentialPoints)
        }
    }

    class SNVCardFactory(itemId: Int, cardType: HomeCardType) : BaseSNVCard.SNVCardFactory(itemId, cardType)
}
