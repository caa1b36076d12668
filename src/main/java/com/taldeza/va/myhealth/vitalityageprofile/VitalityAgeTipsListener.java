/*
 * Tips listener: item clicks on ContentGroup, plus a feedback callback that takes four integers.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ItemClickListener;
import com.taldeza.va.myhealth.content.ContentGroup;

public interface VitalityAgeTipsListener<F> extends ItemClickListener<ContentGroup> {
    /**
     * The section holder passes 1, then 2 or 1, the section level, and either the action type or
     * -1.
     */
    void onFeedbackAction(int ageProfileId, int name, int code, int tipId );
}
