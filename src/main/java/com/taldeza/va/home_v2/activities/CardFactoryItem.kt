/*
 * Wraps one card factory as a single entry in the home card list.
 */
package com.taldeza.va.home_v2.activities

import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

class CardFactoryItem(val cardFactory: CommonHomeFeatureCard.CardFactory)
