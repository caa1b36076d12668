/*
 * Binds a health-review home card onto CommonHomeAssessmentCard, from which card is inherited.
 * This class supplies the data source, the subtitle, the tap target and three title resource ids.
 * updateData fills card from the lateinit repository, which must be assigned before updateData
 * runs.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.healthreviewcard.VitalityHealthReviewCardContract
import com.taldeza.va.home_v2.featurecards.CommonHomeAssessmentCard
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.view.setFormattedString
import java.util.Locale

abstract class BaseVHRCard(context: Context) : CommonHomeAssessmentCard(context) {
    lateinit var repository: VitalityHealthReviewCardContract

    override fun updateData() {
        card = repository.homeCard
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToVitalityHealthReview(homeActivity)
    }

    /**
     * When done, it shows card.total in the completed string, and in any other state it shows
     * card.order in the earn-points string. A null subtitle view is skipped.
     */
    override fun bindSubtitle() {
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

    override val completedTitleId get() = R.string.home_v2_vhr_completed_title_2547

    /**
     * This id is a plurals resource, unlike the other two title ids, which are strings.
     */
    override val progressTitleId get() = R.plurals.home_v2_vhr_partial_remaining_title_2542

    override val defaultTitleId get() = R.string.home_v2_vhr_start_title_2534

    open class VHRCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return VHRCard(context)
        }
    }
}
