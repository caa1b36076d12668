/*
 * An open home card that invites the user to choose a reward. Its title is filled with the literal
 * amount "$5", and it shows a subtitle and the trophy logo. Its factory builds a ChooseRewardCard
 * rather than this base class. A click here only stores selected tab 1 in device preferences and
 * makes no navigation call.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

open class BaseChooseRewardCard(context: Context): CommonHomeFeatureCard(context) {
    open class BaseChooseRewardCardFactory(itemId: Int, cardType: HomeCardType) : CardFactory(itemId, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard = ChooseRewardCard(context)
    }

    override fun updateContent() {
        logo?.setImageDrawable(loadDrawable(R.drawable.ic_rewards_trophy_lrg))
        title?.text = context.resources.getString(R.string.home_v2_ar_choose_reward_title_3101, "$5")
        subtitle?.text = context.resources.getString(R.string.home_v2_AR_choose_your_reward_subtitle_3157)
        subtitle?.visibility = View.VISIBLE
    }

    override fun updateData() {
    }

    override fun loadCardData() {
        dependencyInjector.injectCommonHomeFeatureCard(this)
    }

    override fun setupClickListener(view: View) {
        // Writing the tab index is the whole click effect at this level.
        deviceSpecificPreferences.setHomeScreenSelectedTab(1)
    }
}
