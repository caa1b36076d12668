/*
 * Shows a screenings-and-vaccinations home card whose logo, title and subtitle follow the card's
 * not-started, in-progress and done flags. updateData pulls homeCard from the assigned repository
 * into card. updateContent then draws the logo, title and subtitle in turn, so updateData must
 * have run first or reading the lateinit card throws. Taps navigate in every state, and the nested
 * factory builds SNVCard.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.screeningcard.ScreeningAndVaccinationCardContract
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.view.setFormattedString
import java.util.Locale

abstract class BaseSNVCard(context: Context) : CommonHomeFeatureCard(context) {

    lateinit var repository: ScreeningAndVaccinationCardContract
    protected lateinit var card: HomeCardModel

    private fun updateLogo() {
        logo?.setImageDrawable(
            if (card.isDone) {
                loadTintedDrawable(R.drawable.completed_main, R.color.progress_bar_completed)
            } else {
                loadTintedDrawable(R.drawable.screenings_large, R.color.jungle_green)
            })
    }

    /**
     * The flags are tested in order, so if more than one is true the first match wins. When none
     * is true, the start title is used as the fallback.
     */
    private fun updateTitle() {
        title?.setText(context.resources.getString(
            when {
                card.isNotStarted -> R.string.home_v2_snv_start_title_2539
                card.isInProgress -> R.string.home_v2_snv_partial_remaining_title_2544
                card.isDone -> R.string.home_v2_snv_completed_title_2549
                else -> R.string.home_v2_snv_start_title_2539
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
     * order is formatted as potential points and total as earned points. In progress shows both:
     * total 200 and order 500 fill the in-progress string with 200 and then 500. Done shows only
     * the earned points. Every other state, including not started, shows the potential points.
     */
    protected open fun updateSubtitle() {
        with(card) {
            StringUtils.validatePoints(order)
            StringUtils.validatePoints(total)
            val potentialPoints =
                StringUtils.formatPoints(order, Locale.US)
            val earnedPoints =
                StringUtils.formatPoints(total, Locale.US)
            when {
                // this@BaseSNVCard makes subtitle bind to this card view rather than to the with
                // receiver.
                isInProgress -> this@BaseSNVCard.subtitle?.setFormattedString(R.string.home_v2_snv_in_progress_sub_title_3588,
                    earnedPoints, potentialPoints)
                isDone -> this@BaseSNVCard.subtitle?.setFormattedString(R.string.home_v2_snv_done_sub_title_3589,
                    earnedPoints)
                else -> this@BaseSNVCard.subtitle?.setFormattedString(R.string.home_v2_snv_not_started_sub_title_3587,
                    potentialPoints)
            }
        }
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToScreeningsAndVaccinations(homeActivity)
    }

    open class SNVCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return SNVCard(context)
        }
    }
}
