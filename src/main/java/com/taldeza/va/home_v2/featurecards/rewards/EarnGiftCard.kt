/*
 * Shows a trophy card announcing an earned reward, built from the TOKEN home card. loadCardData
 * has the injector set repository, updateData reads the card and derives earnedValue and
 * earnedReward, and updateContent formats them into the title, so updateData must run first. A
 * click stores landing page 1 and opens the earned-gift screen.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cardsource.CardSource
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.attachments.HomeCardModel

open class EarnGiftCard(context: Context): CommonHomeFeatureCard(context)  {

    /**
     * Picks the title template; it starts as COINS and is not reassigned in this class.
     */
    private var rewardType: Reward = Reward.COINS
    protected var earnedReward: String = ""
    protected var earnedValue: Long = 0

    lateinit var repository: CardSource
    protected lateinit var card: HomeCardModel

    class EarnGiftCardFactory(titleResId: Int, cardType: HomeCardType) : CardFactory(titleResId, cardType) {
        override fun createCard(context: Context) : CommonHomeFeatureCard =
            EarnGiftCard (context)
    }

    override fun updateContent() {
        subtitle?.text = ""

        logo?.setImageDrawable(loadDrawable(R.drawable.ic_rewards_trophy_lrg))
        title?.text = resources.getString (
            when (rewardType) {
                Reward.COINS -> R.string.gameplay_won_screen_threshold_title_2830
                Reward.POINTS -> R.string.gameplay_won_points_screen_threshold_title_2976
            }, earnedValue.toString(), earnedReward
        )

    }

    override fun updateData() {
        card = repository.getHomeCardByType(HomeCardType.TOKEN)
        // For example, count 150 and timestamp 100 give an earned value of 50.
        earnedValue = card.count - card.timestamp

            // Any footer other than "3" or "1" leaves earnedReward at its previous value.
            when (card.footer) {
                "3" -> {
                    earnedReward = card.summary + " " + card.title
                }
                "1" -> {
                    val currencyPrefix = StringUtils.currencyPrefix(StringUtils.nullToEmpty(card.description))
                    // The description needs a numeric second word, which "%.0f" rounds, so "X
                    // 12.6" yields the prefix plus "13"; fewer words or a non-number throw.
                    val rewardTitle = currencyPrefix + String.format("%.0f", card.description.split(" ")[1].toDouble())

                    earnedReward = rewardTitle + " " + card.title.lowercase()
                }
            }
    }

    /**
     * Injects this card's dependencies.
     */
    override fun loadCardData() {
        dependencyInjector.injectEarnGiftCard(this)
    }

    override fun setupClickListener(view: View) {
        deviceSpecificPreferences.setRewardsLandingPage(1)
        navigationCoordinator.navigateToEarnedGift(homeActivity)
    }

    enum class Reward {
        COINS,
        POINTS
    }
}
