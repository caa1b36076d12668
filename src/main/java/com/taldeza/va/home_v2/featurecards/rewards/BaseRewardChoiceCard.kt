/*
 * An open home card that shows how many REWARD_CHOICE items exist, with a trophy logo, an emptied
 * subtitle and a plural title formatted with that count. updateData gets the model from getData
 * and stores the count, which updateContent then reads, so the title shows zero until data has
 * been updated. The base getData returns null, so updateData throws NullPointerException at its
 * non-null assertion unless a subclass returns a model. A click selects home tab 1 and then
 * navigates to reward choice.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.DisabledFeatureFlags
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.home.HomeCardItemType
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cardsource.CardSource
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

open class BaseRewardChoiceCard(context: Context) : CommonHomeFeatureCard(context) {
    class BaseRewardChoiceCardFactory(itemId: Int, cardType: HomeCardType, cardMetadataValue: String, enabled: Boolean) : CardFactory(itemId, cardType, cardMetadataValue, enabled) {
        /**
         * The factory builds the RewardChoiceCard subclass.
         */
        override fun createCard(context: Context): CommonHomeFeatureCard = RewardChoiceCard(context)
    }

    /**
     * Selects the plural form and is also the number formatted into the title.
     */
    private var rewardChoiceCount: Int = 0

    protected var card: HomeCardModel? = null
        set

    lateinit var repository: CardSource
    lateinit var insurerConfigurationRepository: DisabledFeatureFlags

    override fun updateContent() {
        // The subtitle is cleared rather than hidden, so its view visibility is left unchanged.
        subtitle?.text = ""
        logo?.setImageDrawable(loadDrawable(R.drawable.ic_rewards_trophy_lrg))
        val title = context.resources.getQuantityString(R.plurals.home_v2_ar_choice_activate_rewards_program_title_2951, rewardChoiceCount)
        this.title?.text = String.format(title, rewardChoiceCount)
    }

    override fun updateData() {
        card = getData()
        // Only the total is kept; the second count of the pair is discarded.
        val (rewardChoiceCount, _) = countCardItems(HomeCardItemType.REWARD_CHOICE, card!!)
        this.rewardChoiceCount = rewardChoiceCount
    }

    override fun loadCardData() {
        dependencyInjector.injectBaseRewardChoiceCard(this)
    }

    override fun setupClickListener(view: View) {
        deviceSpecificPreferences.setHomeScreenSelectedTab(1)
        navigationCoordinator.navigateToRewardChoice(homeActivity)
    }

    open fun getData() : HomeCardModel? {
        return null
    }
}
