/*
 * Shows a fixed cashback card: the same logo and title on every update, no data to load, generic
 * injection, and a click that opens the policy cashback screen.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

class PolicyCashbackCard(context: Context) : CommonHomeFeatureCard(context) {
    override fun updateData() {
    }

    override fun updateContent() {
        logo?.setImageDrawable(loadDrawable(R.drawable.cashback))
        // Uses the same in-progress insurance premium string that InsurerRewardsCard shows for
        // in-progress cards.
        title?.text = context.resources.getString(R.string.home_v2_insurance_premium_in_progress_title_2583)
    }

    override fun loadCardData() {
        dependencyInjector.injectCommonHomeFeatureCard(this)
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.openPolicyCashback(homeActivity)
    }

    class PolicyCashbackCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return PolicyCashbackCard(context)
        }
    }
}
