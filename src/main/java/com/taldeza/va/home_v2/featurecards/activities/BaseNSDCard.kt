/*
 * Drives a home feature card from a StatusMarker repository. updateData copies the repository's
 * homeCard into card, and updateContent then redraws the logo, title and subtitle from whether
 * that card is done. repository must be assigned before updateData runs. updateData must run
 * before updateContent or any click, because both lateinit properties throw when they are read
 * before being set. The nested factory is how the concrete NSDCard gets built.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.status.StatusMarker
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.view.setFormattedString
import java.util.Locale

abstract class BaseNSDCard(context: Context) : CommonHomeFeatureCard(context) {

    lateinit var repository: StatusMarker
    protected lateinit var card: HomeCardModel

    /**
     * A done card gets the completed icon with the completed tint, and every other state shares
     * the feature icon with the jungle_green tint.
     */
    private fun updateLogo() {
        logo?.setImageDrawable(
            if (card.isDone) {
                loadTintedDrawable(R.drawable.completed_main, R.color.progress_bar_completed)
            } else {
                loadTintedDrawable(R.drawable.non_smokers_main, R.color.jungle_green)
            })
    }


    private fun updateTitle() {
        title?.setText(
            context.resources.getString(
                if (card.isDone) {
                    R.string.home_v2_nsd_completed_2575
                } else {
                    R.string.home_v2_nsd_notstarted_2574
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
     * Open so that subclasses can replace the text. When done, it shows card.total in the
     * completed string, and in any other state it shows card.order in the earn-points string. A
     * null subtitle view is skipped in both cases.
     */
    protected open fun updateSubtitle() {
        if (card.isDone) {
            subtitle?.let {
                it.setFormattedString(
                    R.string.home_v2_card_common_completed_subtitle_3856,
                    StringUtils.formatPoints(card.total, Locale.US))
            }
        } else {
            subtitle?.let {
                it.setFormattedString(
                    R.string.home_v2_card_common_earn_points_subtitle_2535,
                    StringUtils.formatPoints(card.order, Locale.US))
            }
        }
    }

    /**
     * Navigates only while the status is not DONE, so tapping a finished card does nothing.
     */
    override fun setupClickListener(view: View) {
        if (this.card.status != HomeCardType.StatusType.DONE) {
            navigationCoordinator.navigateToNonSmokersDeclaration(homeActivity)
        }
    }

    open class NSDCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return NSDCard(context)
        }
    }
}
