/*
 * Wellness devices home card: updateContent sets a tinted device icon and a fixed title, a tap
 * opens the wellness devices screen, and loadCardData passes the card to dependencyInjector. The
 * nested factory builds this class directly from CommonHomeFeatureCard.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCardContract
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

class WellnessDevicesCard(context: Context) : CommonHomeFeatureCard(context) {

    /**
     * Must be assigned before updateData reads homeCard, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: WellnessDevicesCardContract

    override fun updateContent() {
        // Only the logo and title are set here; the subtitle is left untouched.
        logo?.setImageDrawable(loadTintedDrawable(R.drawable.device_icon_med, R.color.wellnessdevices_blue))
        title?.text = context.resources.getString(R.string.WDA_home_card_title_415)
    }

    override fun updateData() {
        repository.homeCard
    }

    override fun loadCardData() {
        dependencyInjector.injectWellnessDevicesCard(this)
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToWellnessDevices(homeActivity)
    }

    class WellnessDevicesCardFactory(itemId: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(itemId, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return WellnessDevicesCard(context)
        }
    }
}
