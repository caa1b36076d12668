/*
 * Gives the presenter the summary model and the ready-made card.
 */
package com.taldeza.va.myhealth.vitalityage;

import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public interface VitalityAgeDataSource {
    VitalityAgeSummary getProfile();

    MyHealthCard getSummary();
}
