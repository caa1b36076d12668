/*
 * Adapts the inherited home card loading for the v2 home screen. It drops two card types from the
 * models, supplies the v2 section builder and turns redeemable and available rewards into v2 card
 * arguments. It also reports rewards, reward partners and insurance rewards as available.
 */
package com.taldeza.va.home_v2

import com.taldeza.va.AppPreferences
import com.taldeza.va.ItemListProvider
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.Cancellable
import com.taldeza.va.base.events.EventBus
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cards.presenter.HomeCardsDataSource
import com.taldeza.va.home.cards.presenter.RewardsChoiceHomeCardProvider
import com.taldeza.va.home.section.HomeCard
import com.taldeza.va.home.section.SectionBuilder
import com.taldeza.va.home_v2.featurecards.NotImplementedFeatureCard
import com.taldeza.va.home_v2.featurecards.rewards.VoucherCard
import com.taldeza.va.pushnotification.InAppPreferences
import com.taldeza.va.ratingsprompt.RatingsPromptState
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore

open class HomeV2Interactor(
    interactor: HomeCardsDataSource,
    screeningAndVaccinationsHistoryInteractor: ScreeningAndVaccinationsHistoryInteractor,
    eventDispatcher: EventBus,
    scheduler: Cancellable,
    statusRepository: VitalityStatusStore,
    vitalityMembershipRepository: ItemListProvider,
    deviceSpecificPreferences: AppPreferences,
    inAppPreferences: InAppPreferences,
    feedbackPromptRepository: RatingsPromptState
) :
    RewardsChoiceHomeCardProvider(interactor, screeningAndVaccinationsHistoryInteractor, eventDispatcher, scheduler,
        statusRepository, vitalityMembershipRepository, deviceSpecificPreferences, inAppPreferences, feedbackPromptRepository
    ) {

    override fun getCardModels(): List<HomeCardModel> {
        // Keeps the model order and removes only WELLNESS_DEVICES and POLICY_CASHBACK; an empty
        // input gives an empty list.
        return super.getCardModels().asSequence().filter {
            it.cardType != HomeCardType.WELLNESS_DEVICES &&
                    it.cardType != HomeCardType.POLICY_CASHBACK
        }.toList()
    }

    override fun createSectionBuilder(): SectionBuilder {
        // HomeV2Fragment casts each received section to HomeScreenCardSectionsV2, the class this
        // builder is nested in.
        return HomeScreenCardSectionsV2.HomeScreenCardSectionsBuilder()
    }

    override fun createRedeemCard(
        rewardId: String,
        awardedRewardId: String,
        itemId: Int,
        cardType: HomeCardType
    ): HomeCard {
        // Only itemId and cardType are kept; both reward ids are dropped.
        return NotImplementedFeatureCard.NotImplementedFeatureCardFactory(itemId, cardType)
    }

    override fun createAvailableCard(
        rewardId: String,
        awardedRewardId: String,
        itemId: Int,
        cardType: HomeCardType
    ): HomeCard {
        // All four values are passed on unchanged.
        return VoucherCard.VoucherArgs(rewardId, awardedRewardId, itemId, cardType)
    }


    /**
     * This override and the next two return true regardless of any member or store data.
     */
    override fun showsRewards(): Boolean {
        return true
    }

    override fun hasRewardPartners(): Boolean {
        return true
    }

    override fun isInsuranceRewardAvailable(): Boolean {
        return true
    }

}
