/*
 * Shared base for the nutrition-assessment home card. updateData copies repository.homeCard into
 * card, and a tap opens the nutrition assessment screen. The subtitle and the three title
 * resources are chosen from the card's state. The nested factory always builds a VNACard, which
 * adds loadCardData and its own bindSubtitle.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract
import com.taldeza.va.home_v2.featurecards.CommonHomeAssessmentCard
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.view.setFormattedString
import java.util.Locale

abstract class BaseVNACard(context: Context) : CommonHomeAssessmentCard(context) {

    /**
     * Must be assigned before updateData runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: VitalityNutritionAssessmentCardContract


    override fun updateData() {
        card = repository.homeCard
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToNutritionAssessment(homeActivity)
    }

    override fun bindSubtitle() {
        // A completed card shows card.total in the completed text, and every other card shows
        // card.order in the earn-points text; both numbers are formatted with Locale.US.
        if (card.isDone) {
            subtitle?.setFormattedString(R.string.home_v2_card_common_completed_subtitle_3856, StringUtils.getFormattedNumber(card.total, Locale.US))
        } else {
            subtitle?.setFormattedString(R.string.home_v2_card_common_earn_points_subtitle_2535, StringUtils.getFormattedNumber(card.order, Locale.US))
        }
    }

    override val completedTitleId: Int get() {
        return R.string.home_v2_vna_completed_title_2550
    }

    override val progressTitleId: Int get() {
        return R.plurals.home_v2_vna_partial_remaining_title_2545
    }

    override val defaultTitleId: Int get() {
        return R.string.home_v2_vna_start_title_2540
    }

    open class BaseVNACardFactory(itemId: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(itemId, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return VNACard(context)
        }
    }
}
