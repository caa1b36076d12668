/*
 * A home-screen feature card for available rewards. It shows a trophy logo, a title and a visible
 * subtitle, all taken from fixed resources, and a click navigates to the available rewards screen.
 * Its factory builds the card from a context.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

class AvailableRewardsCard(context: Context) : CommonHomeFeatureCard(context) {
    class AvailableRewardsCardFactory(itemId: Int, cardType: HomeCardType) : CardFactory(itemId, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard = AvailableRewardsCard(context)
    }

    override fun updateContent() {
        logo?.setImageDrawable(loadDrawable(R.drawable.ic_rewards_trophy_lrg))
        title?.text = context.resources.getString(R.string.card_title_available_rewards_2195)
        subtitle?.text = context.resources.getString(R.string.get_started_button_title_103)
        subtitle?.visibility = View.VISIBLE
    }

    /**
     * Nothing is fetched for this card, so there is no data to refresh before updateContent.
     */
    override fun updateData() {
    }

    override fun loadCardData() {
        // Only dependencies are injected here, such as the navigation coordinator used on click.
        dependencyInjector.injectCommonHomeFeatureCard(this)
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.navigateToAvailableRewards(homeActivity)
    }
}
