/*
 * Base list entry holding an optional card factory, which defaults to null.
 */
package com.taldeza.va.home_v2.rewards

import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

open class HomeCardItem(val card: CommonHomeFeatureCard.CardFactory? = null)
