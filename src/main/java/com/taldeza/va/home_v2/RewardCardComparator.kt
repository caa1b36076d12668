/*
 * Orders home card items ascending by their card's itemId, used to sort enabled reward cards.
 */
package com.taldeza.va.home_v2

import com.taldeza.va.home_v2.rewards.HomeCardItem

class RewardCardComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as HomeCardItem).card!!.itemId, (o2 as HomeCardItem).card!!.itemId)
    }

}
