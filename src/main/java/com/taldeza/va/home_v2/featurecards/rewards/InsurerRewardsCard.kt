/*
 * Shows the insurer premium rewards card. updateData stores the observer's home card,
 * updateContent picks a title from its state, and a click opens the insurer rewards screen.
 * Because updateContent dereferences homeCard with !!, it throws NullPointerException unless
 * updateData ran first and got a non-null card.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cards.model.HomeCardObserver
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import javax.inject.Inject

class InsurerRewardsCard(context: Context) : CommonHomeFeatureCard(context) {

    @Inject
    lateinit var repository: HomeCardObserver

    private var homeCard: HomeCardModel? = null

    override fun updateContent() {
        // The subtitle is cleared on every update. If the card is neither not started nor in
        // progress, the title keeps whatever text it already had.
        subtitle?.text = ""
        logo?.setImageDrawable(loadDrawable(R.drawable.cashback))

        if (homeCard!!.isNotStarted) {
            title?.text = context.resources.getString(R.string.home_v2_insurance_premium_not_started_title_2582)
        } else if (homeCard!!.isInProgress) {
            title?.text = context.resources.getString(R.string.home_v2_insurance_premium_in_progress_title_2583)
        }
    }

    override fun updateData() {
        homeCard = repository.homeCard
    }

    override fun loadCardData() {
        dependencyInjector.injectInsurerRewardsCard(this)
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.openInsurerRewards(homeActivity)
    }

    class InsurerRewardsCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return InsurerRewardsCard(context)
        }
    }
}
