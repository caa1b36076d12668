/*
 * A placeholder home feature card for card types that have no real implementation. It injects its
 * dependencies and shows a fixed layout. It has no data or content to refresh, and a click only
 * logs a debug message.
 */
package com.taldeza.va.home_v2.featurecards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.support.AppLog

class NotImplementedFeatureCard constructor(context: Context) : CommonHomeFeatureCard(context) {
    override fun loadCardData() {
        dependencyInjector.injectNotImplementedFeatureCard(this)
    }

    override fun updateData() {
    }

    override val layoutResourceId: Int get() {
        return R.layout.home_v2_not_implemented_card
    }

    override fun updateContent() {
    }

    override fun setupClickListener(view: View) {
        AppLog.logDebug("Clicked", "Not implemented Card")
    }

    /**
     * Builds this placeholder for whatever id and card type it is registered with.
     */
    class NotImplementedFeatureCardFactory constructor(id: Int, cardType: HomeCardType) : CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return NotImplementedFeatureCard(context)
        }
    }
}
