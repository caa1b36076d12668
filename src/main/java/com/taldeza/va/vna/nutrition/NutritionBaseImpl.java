/*
 * Gets all of NutritionBase's behaviour from LearnContentModel and adds no members.
 */
package com.taldeza.va.vna.nutrition;

import com.taldeza.va.z2.content.LearnContentModel;

public class NutritionBaseImpl extends LearnContentModel implements NutritionBase {
}
