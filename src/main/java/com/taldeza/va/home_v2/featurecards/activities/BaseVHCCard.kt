/*
 * Renders a health-check home card from VitalityHealthCheckCardContract data. updateData loads
 * homeCard into card, and updateContent then sets the logo, title and subtitle from the card's
 * state and its two point values. Both lateinit properties must be set before updateContent runs:
 * repository first, then card through updateData. Tapping always navigates to the health check,
 * and the nested factory builds VHCCard.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.healthcheckcard.VitalityHealthCheckCardContract
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.view.setFormattedString
import java.util.Locale

abstract class BaseVHCCard(context: Context) : CommonHomeFeatureCard(context) {

    lateinit var repository: VitalityHealthCheckCardContract
    protected lateinit var card: HomeCardModel

    private fun updateLogo() {
        logo?.setImageDrawable(
            if (card.isDone) {
                loadTintedDrawable(R.drawable.completed_main, R.color.progress_bar_completed)
            } else {
                loadTintedDrawable(R.drawable.vhc_80, R.color.jungle_green)
            })
    }

    /**
     * The first true flag wins, and when none is set the start title is the fallback.
     */
    private fun updateTitle() {
        title?.setText(context.resources.getString(
            when {
                card.isNotStarted -> R.string.home_v2_vhc_start_title_2536
                card.isInProgress -> R.string.home_v2_vhc_partial_remaining_title_2543
                card.isDone -> R.string.home_v2_vhc_completed_title_2548
                else -> R.string.home_v2_vhc_start_title_2536
            }))
    }

    override fun updateContent() {
        updateLogo()
        updateTitle()
        updateSubtitle()
    }

    override fun updateData() {
        card = repository.homeCard
    }

    /**
     * Not started shows the potential points (order). Otherwise total is compared with order. With
     * total 300 and order 800, while in progress or done, the partial string gets 300 and 800.
     * With total 800 and order 800, the completed string gets only 800.
     */
    protected open fun updateSubtitle() {
        with(card) {
            StringUtils.validatePoints(order)
            StringUtils.validatePoints(total)
            val potentialPoints = StringUtils.formatPoints(order, Locale.US)
            val earnedPoints = StringUtils.formatPoints(total, Locale.US)
            when {
                isNotStarted -> this@BaseVHCCard.subtitle?.setFormattedString(R.string.home_v2_mwb_not_started_subtitle_2898,
                    potentialPoints)
                // In a state that is neither not started, in progress nor done, no branch writes
                // anything, so the subtitle keeps the text it already had.
                total != order -> {
                    if (isInProgress || isDone) {
                        this@BaseVHCCard.subtitle?.setFormattedString(R.string.home_v2_mwb_partial_remaining_subtitle_2632,
                            earnedPoints, potentialPoints)
                    }
                }

                total == order -> {
                    if (isInProgress || isDone) {
                        this@BaseVHCCard.subtitle?.setFormattedString(R.string.home_v2_mwb_completed_subtitle_2633,
                            potentialPoints)
                    }
                }
            }
        }
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToVitalityHealthCheck(homeActivity)
    }

    open class VHCCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return VHCCard(context)
        }
    }
}
