/*
 * Orders card factories ascending by itemId; the fragment uses it to sort the second section's
 * reward cards.
 */
package com.taldeza.va.home_v2

import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

class SectionTwoCardComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CommonHomeFeatureCard.CardFactory).itemId, (o2 as CommonHomeFeatureCard.CardFactory).itemId)
    }

}
