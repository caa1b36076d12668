/*
 * Shows a fixed employer-rewards card whose logo and title do not depend on data, and whose click
 * opens the partner list for EMPLOYER_REWARDS. The repository is set by the injector in
 * loadCardData.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.employerrewardcard.EmployerRewardCardContract
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.partnerjourney.PartnerType

class EmployerRewardCard(context: Context): CommonHomeFeatureCard(context) {

    /**
     * lateinit, so reading it before loadCardData has run throws.
     */
    lateinit var repository : EmployerRewardCardContract

    /**
     * Returns the same constant on every read; the click handler uses it to select employer
     * rewards partners.
     */
    private val partnerType: PartnerType
        get() = PartnerType.EMPLOYER_REWARDS

    class EmployerRewardCardFactory(titleResId: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(titleResId, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return EmployerRewardCard(context)
        }
    }

    override fun updateContent() {
        logo?.setImageDrawable(loadDrawable(R.drawable.employer_reward))
        title?.text = resources.getString(R.string.card_title_earn_rewards_from_your_employer_2099)
    }

    override fun updateData() {
        repository.homeCard
    }

    override fun loadCardData() {
        dependencyInjector.injectEmployerRewardCard(this)
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToPartners(homeActivity, partnerType)
    }
}
