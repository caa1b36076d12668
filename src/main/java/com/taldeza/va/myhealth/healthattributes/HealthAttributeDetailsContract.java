package com.taldeza.va.myhealth.healthattributes;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthContent2;

import java.util.List;

/**
 * Presenter for one health attribute's details. Nothing is shown until both ids are set.
 */
public interface HealthAttributeDetailsContract extends Presenter<HealthAttributeDetailsContract.View2> {

    interface View2 {
        void showDetails(MyHealthContent2 content, List<ContentDetail> extractTips);

        void showError(String errorMessage);
    }

    void setFirstId(Integer firstId);

    String getAttributeName(int id);

    void setSecondId(Integer tag);
}
