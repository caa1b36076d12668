/*
 * Device cashback home card: loadCardData passes the card to dependencyInjector, and
 * updateSubtitle fills the subtitle with the current reward value, then shows or hides it by
 * card.status. Instances are created through the parent factory.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import java.util.Locale

class DeviceCashbackCard(context: Context) : BaseDeviceCashbackCard(context) {

    override fun loadCardData() {
        dependencyInjector.injectDeviceCashbackCard(this)
    }

    override fun updateSubtitle() {
        val value = getCurrentRewardValue()
        val string = StringUtils.getString(context.resources, R.string.home_v2_dc_card_subtitle_2902)
        // Formatting with Locale.ENGLISH keeps the output's number conventions independent of the
        // device locale.
        subtitle?.text = String.format(Locale.ENGLISH, string, value)

        // The text is set first; then NOT_STARTED and ACTIVATED hide it, ACHIEVED and IN_PROGRESS
        // show it, and any other status keeps the previous visibility.
        when (card.status) {
            HomeCardType.StatusType.NOT_STARTED,
            HomeCardType.StatusType.ACTIVATED ->
                subtitle?.visibility = View.GONE
            HomeCardType.StatusType.ACHIEVED,
            HomeCardType.StatusType.IN_PROGRESS -> subtitle?.visibility = View.VISIBLE
            else -> {
            }
        }
    }

    class DeviceCashbackCardFactory(itemId: Int, cardType: HomeCardType) : BaseDeviceCashbackCard.DeviceCashbackCardFactory(itemId, cardType)
}
