/*
 * Contract between the vitality age presenter and its screen. The state passed to setState chooses
 * what start loads, and the results come back through the VitalityAgeView callbacks.
 */
package com.taldeza.va.myhealth.vitalityage;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.card.MyHealthCard;

public interface VitalityAgePresenter extends Presenter<VitalityAgePresenter.VitalityAgeView> {

    /**
     * Takes the VITALITY_AGE_TYPE extra, which start switches on.
     */
    void setState(int state);

    interface VitalityAgeView extends com.taldeza.va.vitalityage.VitalityAgeView {
        void showVitalityAge(MyHealthCard card);

        void hideLoading();

        void showEmptyState();
    }
}
