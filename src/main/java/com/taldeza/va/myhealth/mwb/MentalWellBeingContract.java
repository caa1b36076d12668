/*
 * Pairs a presenter that accepts a feedback type with a view that extends VitalityAgeView and adds
 * hideLoading.
 */
package com.taldeza.va.myhealth.mwb;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vitalityage.VitalityAgeView;

public interface MentalWellBeingContract extends Presenter<MentalWellBeingContract.MentalWellBeingContractView> {

    interface MentalWellBeingContractView extends VitalityAgeView {
        void hideLoading();
    }

    void setFeedbackType(int feedbackType);
}
