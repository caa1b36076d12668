/*
 * Section content that also supplies two icon resources and accepts a feedback type.
 */
package com.taldeza.va.vna.nutrition;

import com.taldeza.va.z2.content.SectionContent;

public interface NutritionScoreView extends SectionContent {
    int getNutritionIcon();

    int getLightbulbIcon();

    void setFeedbackType(int type);
}
