/*
 * Fills in a gym partner home card from a stored home card model and the member's status values.
 * loadCardData injects the three repositories. updateData copies the home card into card, and both
 * updateContent and setupClickListener read it, so they must run after updateData or the lateinit
 * card throws. For a not-started card, updateContent also records a benefit start date from the
 * card's metadata, and the click handler later passes that date to the detail screen.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cards.HomeCardSection
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.homecard.HomeCardDataSource
import com.taldeza.va.support.AppLog
import com.taldeza.va.datetime.LocalDate
import com.taldeza.va.utilities.date.formatting.DateFormatHelper
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore
import javax.inject.Inject

class GymPartnerCard(context: Context) : CommonHomeFeatureCard(context) {
    @Inject
    lateinit var gymPartnerRepository: HomeCardDataSource
    @Inject
    lateinit var vitalityStatusRepository: VitalityStatusStore
    @Inject
    lateinit var gymPartnerCardRepository: HomeCardSection

    /**
     * Assigned only in updateData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var card: HomeCardModel
    private val logTag = GymPartnerCard::class.java.simpleName
    /**
     * Holds this default string until updateContent finds a BENEFIT_START_DATE metadata entry, and
     * is handed to the detail screen on click.
     */
    private var benefitStartDate = "NEXT_BENEFIT_START_DATE"


    override fun updateContent() {
        logo?.setImageDrawable(loadDrawable(R.drawable.ft_small))
        // Not-started cards get one of four title and subtitle combinations: whether a start date
        // was found, crossed with whether pointsGoal equals levelIndex.
        if (card.isNotStarted) {
            var dataFetched = false
            // The scan never stops early, so if several entries match, the last one's value is
            // kept.
            card.metadata.forEach {
                if (it.metadataType == HomeCardType.MetadataType.BENEFIT_START_DATE) {
                    benefitStartDate = it.value
                    dataFetched = true
                }
            }
            if (dataFetched) {
                val currentStatus = vitalityStatusRepository.vitalityStatus.pointsGoal
                // When equal, only the title changes, with "35%" as its format argument; otherwise
                // "30%" is used and the subtitle shows the point count for levelIndex.
                if (currentStatus == vitalityStatusRepository.vitalityStatus.levelIndex) {
                    title?.text = context.resources.getString(R.string.FTGP_renewal_sub_title_5149, "35%")
                } else {
                    title?.text = context.resources.getString(R.string.FTGP_renewal_sub_title_5149, "30%")
                    // Nothing in this method hides the subtitle again, so once shown it stays
                    // visible even if a later update takes the equal branch.
                    subtitle?.visibility = View.VISIBLE
                    // Formatted resource strings keep escaped percent signs as "%%"
                    subtitle?.text = StringUtils.replace(context.resources.getString(R.string.FTGP_rewards_tab_platinum_sub_title_prefix_5132, vitalityStatusRepository.getPoints(vitalityStatusRepository.vitalityStatus.levelIndex)), "%%", "%")
                }
            } else {
                val currentStatus = vitalityStatusRepository.vitalityStatus.pointsGoal
                val nextStatus = vitalityStatusRepository.vitalityStatus.levelIndex
                if (vitalityStatusRepository.vitalityStatus.pointsGoal == vitalityStatusRepository.vitalityStatus.levelIndex) {
                    // Without a start date, the title is formatted with the point count for
                    // levelIndex, and "%%" is unescaped as in the branch above.
                    title?.text = StringUtils.replace(context.resources.getString(R.string.FTGP_rewards_tab_title_35_5131, vitalityStatusRepository.getPoints(vitalityStatusRepository.vitalityStatus.levelIndex)), "%%", "%")
                } else {
                    title?.text = StringUtils.replace(context.resources.getString(R.string.FTGP_rewards_tab_title_30_5130, vitalityStatusRepository.getPoints(vitalityStatusRepository.vitalityStatus.levelIndex)), "%%", "%")
                    subtitle?.visibility = View.VISIBLE
                    subtitle?.text = StringUtils.replace(context.resources.getString(R.string.FTGP_rewards_tab_platinum_sub_title_prefix_5132, vitalityStatusRepository.getPoints(vitalityStatusRepository.vitalityStatus.levelIndex)), "%%", "%")

                }

            }

        } else if (card.isActivated) {
            // The title is hidden first and shown again only after the next award date is built;
            // if the logging branch runs, it stays hidden.
            title?.visibility = View.GONE
            if (gymPartnerRepository != null) {
                val whenWhereToday = card.iconName
                // The card's iconName is parsed as a LocalDate, one month is added, and the result
                // is formatted as day, month and full year for the subtitle string.
                val nextBenefitAwardDate = DateFormatHelper.formatDayMonthFullYear(LocalDate(whenWhereToday).plusMonths(1))
                title?.apply {
                    visibility = View.VISIBLE
                    text = this@GymPartnerCard.context.resources.getString(R.string.FTGP_homescreen_card_subtitle_5186, nextBenefitAwardDate)
                }
            } else {
                AppLog.logError(logTag, "gymPartnerRepository.fitnessAwardedReward Null")
            }


        }

    }

    override fun updateData() {
        // Replaces the cached card on each call, so updateContent always renders the repository's
        // latest home card.
        card = gymPartnerCardRepository.homeCard
    }

    override val layoutResourceId: Int get() {
        return R.layout.home_v2_card_gym_partner_template
    }

    override fun loadCardData() {
        dependencyInjector.injectGymPartnerCard(this)
    }

    override fun setupClickListener(view: View) {
        // Taps on an activated card do nothing. Otherwise benefitStartDate may still hold its
        // default if no matching metadata was seen.
        if (!card.isActivated)
            navigationCoordinator.openGymPartnerDetail(homeActivity, benefitStartDate)
    }

    /**
     * Builds a GymPartnerCard from a context; id and cardType go to the base factory.
     */
    class GymPartnerCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return GymPartnerCard(context)
        }
    }
}
