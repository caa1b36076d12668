/*
 * Renders a home voucher card from a HomeCard record found by a reward id and an awarded-reward
 * id. A factory creates the card with both ids; loadCardData has the injector set repository,
 * updateData fetches the record into card, and updateContent draws the logo, title and subtitle
 * from it. updateContent expects updateData to have run first, since it reads card with non-null
 * assertions. Subclasses choose through hasRewardValue and formatRewardValue whether the title
 * carries a formatted value.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.datetime.LocalDate
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.activerewardsrewardscard.RewardLookup
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.attachments.HomeCard
import com.taldeza.va.utilities.date.formatting.DateFormatHelper

abstract class BaseVoucherCard(context: Context): CommonHomeFeatureCard(context) {
    /**
     * Both ids start empty and are filled by the factory; updateData passes them together to the
     * lookup.
     */
    protected var rewardId = ""
    protected var awardedRewardId = ""

    protected var card: HomeCard? = null
    /**
     * Set by the injector in loadCardData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: RewardLookup

    open class VoucherCardFactory(private val rewardId: String, private val awardedRewardId: String,
                             titleResId: Int, cardType: HomeCardType) : CardFactory(titleResId, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return VoucherCard(context).also {
                it.rewardId = rewardId
                it.awardedRewardId = awardedRewardId
            }
        }
    }

    open fun bindTitle() {
        // The value handed to formatRewardValue is the card's reward id (subtitle) read as a number.
        val rewardValue = card?.subtitle?.toLongOrNull()
        val formattedRewardValue = formatRewardValue(rewardValue)
        val currencyPrefix = StringUtils.currencyPrefix(StringUtils.nullToEmpty(card?.url))
        // Appends the second space-separated word of url to the currency prefix, or nothing when
        // url has one word; url "A 50" gives the prefix plus "50".
        val rewardTitle = currencyPrefix + card?.url?.split(" ")?.getOrElse(1) { "" }
        // Available cards with a non-blank url show rewardTitle with the formatted value or the
        // description; with a blank or null url they show the description, with the value only
        // when hasRewardValue is true.
        if (card != null && card!!.isAvailable()) {
            if (card!!.url?.isNotBlank() == true) {
                val hasValue = hasRewardValue()
                if (hasValue) {
                    title?.text = resources.getString(R.string.home_v2_voucher_with_reward_value_2885, rewardTitle, formattedRewardValue)
                } else if (!hasValue) {
                    title?.text = resources.getString(R.string.home_v2_voucher_with_reward_value_2885, rewardTitle, card?.description)
                }
            } else if (card!!.url?.isNotBlank() == false || card!!.url?.isNotBlank() == null) {
                val hasValue = hasRewardValue()
                if (hasValue) {
                    title?.text = resources.getString(R.string.home_v2_voucher_without_reward_value_2886, card?.description, formattedRewardValue)
                } else if (!hasValue) {
                    title?.text = resources.getString(R.string.home_v2_AR_voucher_2595, card?.description)
                }
            }
        } else {
            // A card that is not available, or a null card, gets the pending template with url and
            // description when pending, else the plain description template.
            if (card != null && card!!.isPending()) {
                title?.text = resources.getString(R.string.home_v2_AR_voucher_2597, card?.url,card?.description )
            } else {
                title?.text = resources.getString(R.string.home_v2_AR_voucher_2595, card?.description)
            }
        }
    }

    /**
     * Shows the pending text for a pending voucher, otherwise the voucher's expiry date when it has one.
     */
    protected fun bindSubtitle() {
        if (card != null && card!!.isPending()) {
            subtitle?.text = resources.getString(R.string.home_v2_AR_voucher_2598)
        } else if (card!!.date != null) {
            subtitle?.text = resources.getString(R.string.AR_rewards_expires_on_title_2599, DateFormatHelper.formatDayMonthYear(LocalDate(card!!.date)))
        }
        // Made visible after either branch, so a card that is neither pending nor dated keeps
        // whatever subtitle text it had.
        subtitle?.visibility = View.VISIBLE
    }

    open fun formatRewardValue(rewardValue : Long?): String {
        return ""
    }

    abstract protected fun hasRewardValue(): Boolean

    override fun setupClickListener(view: View) {
        card?.let {
            // The code must be a non-null numeric string; null fails the assertion and other text
            // throws NumberFormatException.
            val code = it.code?.toLong()
            navigationCoordinator.navigateToRewardVoucher(homeActivity, code!!)
        }
    }

    override fun loadCardData() {
        dependencyInjector.injectBaseVoucherCard(this)
    }

    override fun updateData() {
        card = repository.findReward(rewardId, awardedRewardId)
    }

    override fun updateContent() {
        // The subtitle doubles as the reward id for the icon lookup, so the logo changes only when
        // it is present.
        if (card!!.subtitle != null) {
            logo?.setImageDrawable(loadDrawable(getRewardIconResId(card!!.subtitle)))
        }
        bindTitle()
        bindSubtitle()
    }

    /**
     * Only a NumberFormatException falls back to the trophy; any other exception from fromId
     * propagates.
     */
    protected fun getRewardIconResId(rewardId: String): Int {
        var iconResourceId = R.drawable.ic_rewards_trophy_lrg
        try {
            iconResourceId = RewardPartnerContent.RewardPartnerContentType.fromId(rewardId.toLong()).getIconResource()
        } catch (nfe: NumberFormatException) {
            // Non-numeric ids keep the trophy icon
        }
        return iconResourceId
    }
}
