/*
 * Connects the health attribute details screen to its presenter. The presenter takes two ids and a
 * view, and the view receives the built content with its tips, or an error message.
 */
package com.taldeza.va.myhealth.healthattributes;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;

import java.util.List;

public interface HealthAttributeDetailsContract extends Presenter<HealthAttributeDetailsContract.View2> {

    interface View2 {
        void showDetails(MyHealthCategoryContent content, List<ContentDetail> extractTips);

        void showError(String errorMessage);
    }

    void setFirstId(Integer firstId);

    String getAttributeName(int id);

    void setSecondId(Integer tag);
}
