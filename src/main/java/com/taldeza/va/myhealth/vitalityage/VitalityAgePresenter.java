package com.taldeza.va.myhealth.vitalityage;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vitalityage.VitalityAgeBaseView;
import com.taldeza.va.myhealth.card.MyHealthCard;

public interface VitalityAgePresenter extends Presenter<VitalityAgePresenter.VitalityAgeView> {

    /**
     * Takes the VITALITY_AGE_TYPE extra, which onStateChanged switches on.
     */
    void setState(int state);

    interface VitalityAgeView extends VitalityAgeBaseView {
        void showVitalityAge(MyHealthCard card);

        void hideLoading();

        void showEmptyState();
    }
}
