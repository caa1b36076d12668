/*
 * CardSource subtype with no members beyond those it inherits.
 */
package com.taldeza.va.home.healthreviewcard;

import com.taldeza.va.home.cardsource.CardSource;

public interface VitalityHealthReviewCardContract extends CardSource {

}
