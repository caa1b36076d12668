/*
 * Builds the home screen's reward-related cards into a map supplied by the caller, keyed either by
 * a card label or by subtitle plus code. The class passes all its constructor dependencies to
 * HomeV2Interactor unchanged and overrides only addCardsToMap. That method reads summary, voucher
 * and reward-selection items, then adds a legacy rewards card, then available cards for vouchers,
 * then redeem cards for selections, in that order. Voucher and selection entries never overwrite
 * an existing key, so entries already in the map or added earlier in the call win.
 */
package com.taldeza.va.home_v2

import com.taldeza.va.AppPreferences
import com.taldeza.va.ItemListProvider
import com.taldeza.va.base.Cancellable
import com.taldeza.va.base.events.EventBus
import com.taldeza.va.ratingsprompt.RatingsPromptState
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cards.presenter.HomeCardsDataSource
import com.taldeza.va.home.section.HomeCard
import com.taldeza.va.home.section.SectionBuilder
import com.taldeza.va.pushnotification.InAppPreferences
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore

class HomeCardFactory(interactor: HomeCardsDataSource,
                      screeningAndVaccinationsHistoryInteractor: ScreeningAndVaccinationsHistoryInteractor,
                      eventDispatcher: EventBus, scheduler: Cancellable,
                      statusRepository: VitalityStatusStore,
                      vitalityMembershipRepository: ItemListProvider,
                      deviceSpecificPreferences: AppPreferences,
                      inAppPreferences: InAppPreferences,
                      feedbackPromptRepository: RatingsPromptState) : HomeV2Interactor(interactor,
        screeningAndVaccinationsHistoryInteractor,
        eventDispatcher,
        scheduler,
        statusRepository,
        vitalityMembershipRepository,
        deviceSpecificPreferences,
        inAppPreferences,
        feedbackPromptRepository) {

    override fun addCardsToMap(builder: SectionBuilder, factories: MutableMap<String, HomeCard>) {
        val rewardSummaryCard = getRewardsCard()
        val vouchers = dataSource.getCardItems(HomeCardType.VOUCHERS)
        val rewardSelections = dataSource.getCardItems(HomeCardType.REWARD_SELECTION)
        // Null and empty lists both count as unavailable, so the loops below only run on non-empty
        // lists and the !! on vouchers and rewardSelections cannot fail.
        val isRewardSummaryAvailable = if (rewardSummaryCard != null) true else false
        val areVouchersAvailable = if (vouchers == null || vouchers.isEmpty()) false else true
        val areRewardSelectionsAvailable = if (rewardSelections == null || rewardSelections.isEmpty()) false else true

        // Needs both showsRewards() and a non-null summary; the summary entry is assigned directly
        // under its label, so it replaces any existing entry with that label.
        if ((showsRewards() && isRewardSummaryAvailable)) {
            factories[rewardSummaryCard!!.label] =
                    createLegacyRewardsCard(rewardSummaryCard.priority, rewardSummaryCard.subtitle,
                            rewardSummaryCard.hasAvailableItems())
        }
        if (areVouchersAvailable) {
            val rewardsMap = getChoiceStatuses()
            for (voucher in vouchers!!) {
                // An empty status map disables filtering; otherwise any voucher failing
                // matchesStatus is skipped.
                if (rewardsMap.isNotEmpty() && !matchesStatus(rewardsMap, voucher)) continue

                // Key example: subtitle "Gym" and code "12" give "Gym12"; a later voucher with
                // that key, or any past-deadline voucher, is not added.
                if (!voucher.isPastDeadline && !factories.containsKey(voucher.subtitle + voucher.code)) {
                    factories[voucher.subtitle + voucher.code] = createAvailableCard(
                            voucher.subtitle,
                            voucher.code,
                            voucher.position,
                            voucher.cardType)
                }
            }
        }
        if (areRewardSelectionsAvailable) {
            // Selections are filtered against getRedeemableStatuses, not the choice statuses used
            // for vouchers.
            val rewardsMap = getRedeemableStatuses()
            for (rewardSelection in rewardSelections!!) {
                if (rewardsMap.isNotEmpty() && !matchesStatus(rewardsMap, rewardSelection)) continue

                // Because vouchers are added first, a selection whose subtitle plus code equals a
                // voucher's key is dropped.
                if (!rewardSelection.isPastDeadline && !factories.containsKey(rewardSelection.subtitle +
                                rewardSelection.code)) {
                    factories[rewardSelection.subtitle + rewardSelection.code] = createRedeemCard(
                            rewardSelection.subtitle,
                            rewardSelection.code,
                            rewardSelection.position,
                            rewardSelection.cardType)
                }
            }
        }
    }
}
