/*
 * Defines the presenter for a single wellbeing detail screen and the view it drives: one call
 * shows the summary card, and another shows a category with its list of detail entries.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.vitalityage.VitalityAgeView;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.List;

public interface MwbDetailsContract extends Presenter<MwbDetailsContract.View2> {

    interface View2 extends VitalityAgeView {

        void showAssessment(MyHealthCard assessment);

        void showDetails(MyHealthCategoryContent item, List<ContentDetail> details);
    }
}
