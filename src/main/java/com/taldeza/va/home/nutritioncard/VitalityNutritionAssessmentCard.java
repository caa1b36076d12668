/*
 * Home card carrying one int id, given at construction and returned by getNameResourceId as its
 * position key when sorted.
 */
package com.taldeza.va.home.nutritioncard;

import com.taldeza.va.home.section.RankedHomeCard;

public class VitalityNutritionAssessmentCard implements RankedHomeCard {
    public int nameResourceId;

    public VitalityNutritionAssessmentCard(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    @Override
    public int getNameResourceId() {
        return nameResourceId;
    }
}
