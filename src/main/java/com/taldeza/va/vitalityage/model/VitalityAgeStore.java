/*
 * Contract for saving and loading a single health card.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.myhealth.card.MyHealthCard;

public interface VitalityAgeStore {
    void save(MyHealthCard card);

    MyHealthCard load();
}
