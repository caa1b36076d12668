/*
 * Drives the home card for the MWB assessment on top of CommonHomeAssessmentCard. updateData
 * copies the card from repository, the overridden ids choose the title resources, and bindSubtitle
 * formats the card's point counts into one of three subtitles. Tapping the card opens the MWB
 * screen.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.card.CardMarker
import com.taldeza.va.home_v2.featurecards.CommonHomeAssessmentCard
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.view.setFormattedString
import java.util.Locale

abstract class BaseMWBCard(context: Context) : CommonHomeAssessmentCard(context) {
    /**
     * Must be assigned before updateData runs, since it is lateinit.
     */
    lateinit var repository: CardMarker

    override fun updateData() {
        val data = repository.homeCard
        card = data
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.openMwb(homeActivity)
    }

    /**
     * String shown once the assessment is completed.
     */
    override val completedTitleId: Int get() {
        return R.string.home_v2_mwb_completed_title_2551
    }

    override val progressTitleId: Int get() {
        // A plurals resource, so the base class can pick wording by quantity.
        return R.plurals.home_v2_mwb_partial_remaining_title_2546
    }

    override val defaultTitleId: Int get() {
        return R.string.home_v2_mwb_start_title_2541
    }

    override fun bindSubtitle() {
        StringUtils.validatePoints(card.order)
        StringUtils.validatePoints(card.total)

        // Locale.US keeps digit and grouping format the same on every device. The total comes from
        // card.order and the remaining count from card.total.
        val pointTotal = StringUtils.formatPoints(card.order, Locale.US)
        val pointRemaining = StringUtils.formatPoints(card.total, Locale.US)

        // In-progress takes precedence over done. For example, with order 1500 and total 500, in
        // progress shows "500" remaining of "1,500", done shows "500", and otherwise "1,500" is
        // shown.
        if (card.isInProgress) {
            subtitle?.setFormattedString(R.string.home_v2_mwb_partial_remaining_subtitle_2632, pointRemaining, pointTotal)
        } else if (card.isDone) {
            subtitle?.setFormattedString(R.string.home_v2_mwb_completed_subtitle_2633, pointRemaining)
        } else {
            subtitle?.setFormattedString(R.string.home_v2_mwb_not_started_subtitle_2898, pointTotal)
        }
    }

    /**
     * Returns a new MWBCard for each call; id and cardType are passed through to CardFactory.
     */
    open class MWBCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return MWBCard(context)
        }
    }
}
