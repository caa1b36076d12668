/*
 * Specialises BaseRewardChoiceCard only by having getData look up the REWARDS home card with a
 * fixed id through the inherited repository.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.home.HomeCardType

class RewardChoiceCard(context: Context) : BaseRewardChoiceCard(context) {
    override fun getData(): HomeCardModel {
        // Card id of the gameplay gift card
        return repository.findCard(HomeCardType.REWARDS, 99980000026)
    }
}
