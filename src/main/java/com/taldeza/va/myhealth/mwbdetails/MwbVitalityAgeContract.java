/*
 * Defines the contract whose presenter AbstractMwbDetailsActivity holds: the presenter answers
 * enabled checks by code, and its view receives a summary card with the sections to show as tip
 * cards.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.vitalityage.VitalityAgeView;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.List;

public interface MwbVitalityAgeContract extends Presenter<MwbVitalityAgeContract.View2> {

    boolean isEnabled(long position);

    interface View2 extends VitalityAgeView {

        void showSummary(MyHealthCard assessment, List<MyHealthSection> items);
    }

}
