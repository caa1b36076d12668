/*
 * Earn-rewards card built on BaseEarnRewardsCard that reads the REWARDS home card and pulls two
 * ids from its metadata. onCardDataLoaded takes rewardId from the card's own metadata and
 * rewardUniqueId from its available items. navigateToDefault uses rewardId to set or reset the
 * landing page before opening rewards, and showNoRewardsState draws a trophy with a configurable
 * title and hides the subtitle.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.home.HomeCardItemType
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.attachments.HomeCardModel

class EarnRewardsCard(context: Context): BaseEarnRewardsCard(context) {

    class EarnRewardsCardFactory(titleResId: Int, cardType: HomeCardType, cardMetadataValue: String, enabled: Boolean) : BaseEarnRewardsCardFactory(titleResId, cardType, cardMetadataValue, enabled)

    override fun getRewardsCardData(): HomeCardModel = repository.getHomeCardByType(HomeCardType.REWARDS)

    override fun onCardDataLoaded() {
        /**
         * With null or empty items both ids keep their previous values.
         */
        if (card.items != null && card.items.isNotEmpty()) {
            rewardId = StringUtils.parseId(findMetadataValue(HomeCardType.MetadataType.REWARD_ID, card))
            rewardUniqueId = StringUtils.parseId(findAwardedRewardId(card))
        }
    }

    override fun navigateToDefault() {
        // For this reward id landing page 1 is stored, otherwise it is reset; the rewards open either way.
        if (rewardId == 99980000020L) {
            deviceSpecificPreferences.setRewardsLandingPage(1)
        } else {
            deviceSpecificPreferences.resetRewardsLandingPage()
        }
        navigationCoordinator.navigateToRewards(homeActivity)
    }

    override fun showNoRewardsState() {
        logo?.setImageDrawable(loadDrawable(R.drawable.ic_rewards_trophy_lrg))
        // The plain title setting wins over the alternate one; with neither enabled the title text
        // is left unchanged.
        when {
            insurerConfigurationRepository.isArRewardsTitleEnabled() -> title?.text = resources.getString(R.string.home_v2_ar_rewards_title_3037)
            insurerConfigurationRepository.isArRewardsAlternateTitleEnabled() -> title?.text = resources.getString(R.string.home_v2_ar_rewards_title_3038)
        }

        subtitle?.visibility = View.GONE
    }

    /**
     * Scans items in order, skipping unavailable ones, and returns the first AWARDED_REWARD_ID
     * value found, or an empty string when none matches.
     */
    protected fun findAwardedRewardId(card: HomeCardModel): String {
        for (item in card.items) {
            if (item.isAvailable()) {
                for (metadata in item.metadata) {
                    if (metadata.metadataType == HomeCardItemType.MetadataType.AWARDED_REWARD_ID) {
                        return metadata.value
                    }
                }
            }
        }
        return ""
    }

    /**
     * Reads card-level metadata only; returns the first value of the requested type or an empty
     * string.
     */
    protected fun findMetadataValue(metadataType: HomeCardType.MetadataType, card: HomeCardModel): String {
        for (metadata in card.metadata) {
            if (metadata.metadataType == metadataType) {
                return metadata.value
            }
        }
        return ""
    }
}
