/*
 * Home presenter variant that adds a rewards-choice card to the home card map and reads its card
 * models from section 10. It looks up the rewards card by a fixed id, falling back to the parent's
 * choice when that id is not found. It also reports that the generic rewards card is not shown and
 * that reward partners exist.
 */
package com.taldeza.va.home.cards.presenter

import com.taldeza.va.AppPreferences
import com.taldeza.va.ItemListProvider
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.Cancellable
import com.taldeza.va.base.events.EventBus
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.section.HomeCard
import com.taldeza.va.home.section.SectionBuilder
import com.taldeza.va.pushnotification.InAppPreferences
import com.taldeza.va.ratingsprompt.RatingsPromptState
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore

open class RewardsChoiceHomeCardProvider(interactor: HomeCardsDataSource, screeningAndVaccinationsHistoryInteractor: ScreeningAndVaccinationsHistoryInteractor, eventDispatcher: EventBus, scheduler: Cancellable, statusRepository: VitalityStatusStore, vitalityMembershipRepository: ItemListProvider, deviceSpecificPreferences: AppPreferences, inAppPreferences: InAppPreferences, feedbackPromptRepository: RatingsPromptState)
    : HomePresenter(interactor, screeningAndVaccinationsHistoryInteractor, eventDispatcher, scheduler, statusRepository, vitalityMembershipRepository, deviceSpecificPreferences, inAppPreferences, feedbackPromptRepository) {

    /**
     * Runs the parent's card setup first, then adds at most one card, keyed by the found card's
     * label; an existing entry under that label is replaced.
     */
    override fun addCardsToMap(builder: SectionBuilder, factories: MutableMap<String, HomeCard>) {
        super.addCardsToMap(builder, factories)
        val rewardsCardRewardChoiceDTO = dataSource.findCard(HomeCardType.REWARDS, 99980000026L)
        val cardFound = null != rewardsCardRewardChoiceDTO
        if (shouldAddRewardsChoiceCard() && cardFound) {
            // The !! is covered by the cardFound check above; a card with no available items is
            // skipped entirely.
            if (rewardsCardRewardChoiceDTO!!.hasAvailableItems()) {
                val label = rewardsCardRewardChoiceDTO.label
                factories[label] = createActiveRewardsCard(rewardsCardRewardChoiceDTO.priority, rewardsCardRewardChoiceDTO.subtitle, rewardsCardRewardChoiceDTO.hasAvailableItems())
            }
        }
    }

    override fun getCardModels(): List<HomeCardModel> {
        // 10 is the rewards card type
        return dataSource.getCardsForSection(10)
    }

    /**
     * Uses the card with this id when findCard returns one, otherwise whatever the parent returns.
     */
    override fun getRewardsCard(): HomeCardModel? {
        return dataSource.findCard(HomeCardType.REWARDS, 99980000020L) ?: super.getRewardsCard()
    }

    override fun showsRewards() = false

    override fun hasRewardPartners() = true

    /**
     * Hook for subclasses: returning false stops addCardsToMap from adding the rewards-choice
     * card.
     */
    protected open fun shouldAddRewardsChoiceCard(): Boolean = true
}
