/*
 * Callback through which the screen receives a health card to show.
 */
package com.taldeza.va.vitalityage;

import com.taldeza.va.myhealth.card.MyHealthCard;

public interface VitalityAgeView {
    public void showProfile(MyHealthCard card);
}
