/*
 * Base class for partner home cards, where each subclass only reports a PartnerType. The shared
 * updateContent maps that type to a logo and title, and the click handler opens the partner screen
 * for the same type. The cards hold no per-card data, so updateData does nothing. The nested
 * factory turns a HomeCardType into the matching card.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.partnerjourney.PartnerType

abstract class PartnerCard(context: Context) : CommonHomeFeatureCard(context) {
    abstract fun getPartnerType(): PartnerType

    override fun updateData() {}

    override fun updateContent() {
        // CORPORATE and EMPLOYER_REWARDS share the employer icon and title. HEALTH, as returned by
        // HealthPartnerCard, and any type not listed fall through to the health logo and title.
        when (getPartnerType()) {
            PartnerType.WELLNESS -> {
                logo?.setImageDrawable(loadDrawable(R.drawable.wellness))
                title?.text = context.resources.getString(R.string.card_title_wellness_rewards_840)
            }
            PartnerType.REWARDS -> {
                logo?.setImageDrawable(loadDrawable(R.drawable.rewards_partner))
                title?.text = context.resources.getString(R.string.home_v2_rewardpartners_notstarted_2578)
            }
            PartnerType.CORPORATE, PartnerType.EMPLOYER_REWARDS -> {
                logo?.setImageDrawable(loadDrawable(R.drawable.your_employer_services_home_icon))
                title?.text = context.resources.getString(R.string.card_title_your_health_services_1332)
            }
            PartnerType.NUFFIELD_HEALTH_SERVICES -> {
                logo?.setImageDrawable(loadDrawable(R.drawable.ic_nuffield_updated_80_x_80))
                title?.text = context.resources.getString(R.string.my_health_card_nuffield_title_2077)
            }
            else -> {
                logo?.setImageDrawable(loadDrawable(R.drawable.health))
                title?.text = context.resources.getString(R.string.card_title_health_rewards_839)
            }
        }

    }

    /**
     * Every subclass uses the same injector entry point, since none overrides this.
     */
    override fun loadCardData() {
        dependencyInjector.injectPartnerCard(this)
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.openPartner(homeActivity, getPartnerType())
    }

    class WellnessPartnerCard(context: Context) : PartnerCard(context) {
        override fun getPartnerType(): PartnerType {
            return PartnerType.WELLNESS
        }

    }

    class RewardPartnerCard(context: Context) : PartnerCard(context) {
        override fun getPartnerType(): PartnerType {
            return PartnerType.REWARDS
        }
    }

    class HealthPartnerCard(context: Context) : PartnerCard(context) {
        override fun getPartnerType(): PartnerType {
            return PartnerType.HEALTH
        }
    }

    class CorporatePartnerCard(context: Context) : PartnerCard(context) {
        override fun getPartnerType(): PartnerType {
            return PartnerType.CORPORATE
        }
    }

    class NuffieldHealthServicesCard(context: Context) : PartnerCard(context) {
        override fun getPartnerType(): PartnerType {
            return PartnerType.NUFFIELD_HEALTH_SERVICES
        }
    }

    /**
     * HEALTH_SERVICES maps to CorporatePartnerCard. FITNESS_TIME returns a GymPartnerCard, which
     * is allowed because the return type is the common base class. Any other type falls back to
     * WellnessPartnerCard.
     */
    class PartnerCardFactory(id: Int, private val homeCardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, homeCardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return when (homeCardType) {
                HomeCardType.REWARD_PARTNERS -> RewardPartnerCard(context)
                HomeCardType.WELLNESS_PARTNERS -> WellnessPartnerCard(context)
                HomeCardType.HEALTH_PARTNERS -> HealthPartnerCard(context)
                HomeCardType.HEALTH_SERVICES -> CorporatePartnerCard(context)
                HomeCardType.NUFFIELD_SERVICES -> NuffieldHealthServicesCard(context)
                HomeCardType.FITNESS_TIME -> GymPartnerCard(context)
                else -> WellnessPartnerCard(context)
            }
        }
    }
}
