/*
 * An open home card that counts the WHEEL_SPIN items in a home card model and derives one of five
 * states from the total and expired counts. It then sets the title, logo and subtitle for that
 * state. updateData must run before updateContent, because updateContent reads the lateinit card
 * that updateData fills from getRewardsCardData before calling the onCardDataLoaded hook. The
 * state found in updateContent is kept in cardState and decides where a click goes: the active
 * rewards landing when there are no rewards, otherwise navigateToDefault. The lateinit
 * repositories throw if read before they are set, so loadCardData's injection has to happen first.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.DisabledFeatureFlags
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.b3.providers.HomeScreenVersionPreference
import com.taldeza.va.home.HomeCardItemType
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cardsource.CardSource
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

open class BaseEarnRewardsCard(context: Context) : CommonHomeFeatureCard(context) {
    protected var rewardId: Long = 0
    protected var rewardUniqueId: Long = 0
    /**
     * Holds the WHEEL_SPIN total from the most recent updateContent, for use by subclasses.
     */
    protected var rewardCount: Int = 0
    protected lateinit var remoteConfigRepository: HomeScreenVersionPreference
    protected lateinit var insurerConfigurationRepository: DisabledFeatureFlags
    lateinit var repository: CardSource
    /**
     * Only updateData assigns this, so calling updateContent first throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var card: HomeCardModel

    open class BaseEarnRewardsCardFactory(itemId: Int, cardType: HomeCardType, cardMetadataValue: String, enabled: Boolean) : CardFactory(itemId, cardType, cardMetadataValue, enabled) {
        /**
         * The factory returns the EarnRewardsCard subclass, not this base class.
         */
        override fun createCard(context: Context): CommonHomeFeatureCard = EarnRewardsCard(context)
    }

    /**
     * Starts as NO_REWARDS, so a click before any updateContent navigates to the active rewards
     * landing.
     */
    protected var cardState = State.NO_REWARDS

    protected enum class State {
        NO_REWARDS,
        HAS_REWARDS_NO_EXPIRED,
        ONE_REWARD_ONE_EXPIRED,
        HAS_REWARDS_ONE_EXPIRED,
        HAS_REWARDS_HAS_EXPIRED
    }

    /**
     * Maps the counts in order. For example, 3 items with 1 expired gives HAS_REWARDS_ONE_EXPIRED.
     * Combinations that match no branch, such as 1 item with 2 expired or a negative total, fall
     * back to NO_REWARDS.
     */
    private fun computeState(itemCount: Int, expiredCount: Int): State {
        return if (itemCount == 0) {
            State.NO_REWARDS
        } else if (itemCount >= 1 && expiredCount == 0) {
            State.HAS_REWARDS_NO_EXPIRED
        } else if (itemCount == 1 && expiredCount == 1) {
            State.ONE_REWARD_ONE_EXPIRED
        } else if (itemCount > 1 && expiredCount == 1) {
            State.HAS_REWARDS_ONE_EXPIRED
        } else if (itemCount > 1 && expiredCount > 1) {
            State.HAS_REWARDS_HAS_EXPIRED
        } else State.NO_REWARDS
    }

    private fun setupHasOneOrMoreRewardsTitleAndLogo(itemCount: Int) {
        // The plural form is picked by itemCount, and the count is then substituted with
        // String.format.
        val title = context.resources.getQuantityString(R.plurals.home_v2_ar_activate_rewards_program_title_2590, itemCount)
        logo?.setImageDrawable(loadDrawable(R.drawable.ic_rewards_trophy_lrg))
        this.title?.text = String.format(title, itemCount)
    }

    private fun showExpiringSoonSubtitle(itemCount: Int, expiredCount: Int) {
        val subtitle = context.resources.getQuantityString(R.plurals.home_v2_AR_rewards_expiring_soon_title_2592, expiredCount)
        // With a single item, a fixed string without a count is used. Otherwise the plural chosen
        // by expiredCount is formatted with that number, so 4 items with 2 expired shows the form
        // for 2.
        this.subtitle?.text = if (itemCount == 1)
            context.resources.getString(R.string.home_v2_AR_rewards_expiring_soon_no_count_title_2649)
        else
            String.format(subtitle, expiredCount)
        this.subtitle?.visibility = View.VISIBLE
    }

    private fun showRewardsSummary(itemCount: Int, expiredCount: Int) {
        setupHasOneOrMoreRewardsTitleAndLogo(itemCount)
        showExpiringSoonSubtitle(itemCount, expiredCount)
    }

    private fun showSingleRewardTitle(itemCount: Int) {
        setupHasOneOrMoreRewardsTitleAndLogo(itemCount)
        this.subtitle?.visibility = View.GONE
    }

    override fun updateContent() {
        // Destructures into the total and expired item counts for this card model.
        val (itemCount, expiredCount) = countCardItems(HomeCardItemType.WHEEL_SPIN, card)
        val state = computeState(itemCount, expiredCount)
        // Storing the state is what lets setupClickListener route the click to match what is
        // displayed.
        cardState = state
        rewardCount = itemCount
        when (state) {
            State.NO_REWARDS -> showNoRewardsState()
            State.HAS_REWARDS_NO_EXPIRED -> showSingleRewardTitle(itemCount)
            State.ONE_REWARD_ONE_EXPIRED,
            State.HAS_REWARDS_ONE_EXPIRED,
            State.HAS_REWARDS_HAS_EXPIRED -> showRewardsSummary(itemCount, expiredCount)
        }
    }


    override fun updateData() {
        card = getRewardsCardData()
        onCardDataLoaded()
    }

    override fun loadCardData() {
        dependencyInjector.injectBaseEarnRewardsCard(this)
    }

    override fun setupClickListener(view: View) {
        when (cardState) {
            State.NO_REWARDS -> navigationCoordinator.navigateToActiveRewardsLanding(homeActivity)
            State.HAS_REWARDS_NO_EXPIRED,
            State.ONE_REWARD_ONE_EXPIRED,
            State.HAS_REWARDS_ONE_EXPIRED,
            State.HAS_REWARDS_HAS_EXPIRED -> navigateToDefault()
        }
    }

    open fun navigateToDefault() {
        navigationCoordinator.navigateToAvailableRewards(homeActivity)
    }

    /**
     * When neither flag is true, the title text set here stays at whatever it was before. The
     * subtitle is hidden in every case.
     */
    open fun showNoRewardsState() {
        logo?.setImageDrawable(loadDrawable(R.drawable.ic_rewards_trophy_lrg))
        insurerConfigurationRepository.let {
            if (it.isRewardsProgramActive()) {
                title?.text = context.resources.getString(R.string.home_v2_ar_rewards_title_3037)
            } else if (it.canActivateRewardsProgram()) {
                title?.text = context.resources.getString(R.string.home_v2_ar_activate_rewards_program_title_2588)
            }
        }
        subtitle?.visibility = View.GONE
    }

    /**
     * Called after each data refresh, once card has been assigned.
     */
    open fun onCardDataLoaded() {
        // to be overriden
    }

    /**
     * This is the default source of the model, and subclasses may override it.
     */
    open fun getRewardsCardData(): HomeCardModel = repository.homeCard
}
