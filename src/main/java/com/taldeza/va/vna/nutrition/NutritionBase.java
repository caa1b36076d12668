/*
 * Empty LearnContent subtype that LandingPresenter takes as its view.
 */
package com.taldeza.va.vna.nutrition;

import com.taldeza.va.z2.content.LearnContent;

public interface NutritionBase extends LearnContent {
}
