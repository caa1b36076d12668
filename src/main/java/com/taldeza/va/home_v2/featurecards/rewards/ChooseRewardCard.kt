/*
 * Concrete card and factory that take all their behaviour from BaseChooseRewardCard and its
 * factory.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import com.taldeza.va.home.HomeCardType

class ChooseRewardCard(context: Context): BaseChooseRewardCard(context) {
    class ChooseRewardCardFactory(titleResId: Int, cardType: HomeCardType)
        : BaseChooseRewardCardFactory(titleResId, cardType)
}
