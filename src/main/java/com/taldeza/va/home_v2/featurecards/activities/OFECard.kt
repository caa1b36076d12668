/*
 * Fixed-content home card for fitness events: updateContent sets a fixed logo, title and
 * claim-points subtitle and always makes the subtitle visible, and a tap opens the fitness events
 * screen. The nested factory builds this class directly from CommonHomeFeatureCard.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.ofe.OfeCardSource
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

class OFECard(context: Context) : CommonHomeFeatureCard(context) {

    /**
     * Must be assigned before updateData reads homeCard, or Kotlin throws
     * UninitializedPropertyAccessException; the shown content does not depend on it.
     */
    lateinit var repository: OfeCardSource

    override fun updateContent() {
        logo?.setImageResource(R.drawable.fitness_events_big)
        title?.text = context.resources.getString(R.string.home_v2_ofe_participate_title_2537)
        subtitle?.text = context.resources.getString(R.string.home_v2_ofe_claim_points_subtitle_2538)
        // Visibility is set on every update, so a subtitle hidden earlier is shown again.
        subtitle?.visibility = View.VISIBLE
    }

    override fun updateData() {
        repository.homeCard
    }

    override fun loadCardData() {
        dependencyInjector.injectOFECard(this)
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToFitnessEvents(homeActivity)
    }

    class OFECardFactory(itemId: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(itemId, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return OFECard(context)
        }
    }
}
