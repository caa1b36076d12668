/*
 * A home feature card that leads to the gym activation barcode screen. Injection supplies the
 * repository. The card then shows a fixed tinted weight-training icon and two string resources, so
 * what it displays does not depend on repository data.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.activationbarcodecard.ActivationBarcodeCardContract
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import javax.inject.Inject

class ActivationBarCodeCard constructor(context: Context) : CommonHomeFeatureCard(context) {
    @Inject
    lateinit var repository: ActivationBarcodeCardContract

    override fun updateData() {
        repository.homeCard
    }

    override fun updateContent() {
        logo?.setImageDrawable(loadTintedDrawable(R.drawable.ic_weight_training, R.color.wellnessdevices_blue))
        title?.text = context.resources.getString(R.string.card_heading_gym_activation_2073)
        subtitle?.text = context.getString(R.string.gym_activation_header_title_2074)
        // Set visible here because this method always fills the subtitle.
        subtitle?.visibility = View.VISIBLE
    }

    override fun loadCardData() {
        dependencyInjector.injectActivationBarCodeCard(this)
    }

    override fun setupClickListener(view: View) {
        // Navigates from the hosting home activity; the clicked view is not used.
        navigationCoordinator.openActivationBarcode(homeActivity)
    }

    /**
     * Builds this card for the given id and card type.
     */
    class ActivationBarCodeCardFactory constructor(id: Int, cardType: HomeCardType) : CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return ActivationBarCodeCard(context)
        }
    }
}
