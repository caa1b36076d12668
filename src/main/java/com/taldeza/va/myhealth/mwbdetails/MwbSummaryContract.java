/*
 * Defines a presenter that reports whether a section code is enabled, and a view that receives one
 * summary card with its list of sections.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.vitalityage.VitalityAgeView;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.List;

public interface MwbSummaryContract extends Presenter<MwbSummaryContract.View2> {

    boolean isEnabled(long position);

    interface View2 extends VitalityAgeView {

        void showSummary(MyHealthCard card, List<MyHealthSection> items);
    }
}
