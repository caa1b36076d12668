/*
 * Contract between the claim-points activity and its presenter. The activity asks for groups and
 * passes in selections and captured values. The presenter calls back through View to format dates,
 * read the event type id and move to the next screen.
 */
package com.taldeza.va.ofe.claimpoints;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;

import java.util.List;

public interface ClaimPointsPresenter extends Presenter<ClaimPointsPresenter.View> {
    void saveCapturedGroups(List<OFEPresentableCapturedGroup> groups);
    void loadEventData();
    int selectEventType(String eventTypeKey);
    void setFeatureAndCategory(int featureId, int categoryId);
    List<OFEPresentableCapturedGroup> buildGroups();
    void putCapturedValue(OFEPresentableCapturedField.Type eventDate, String text);

    interface View {
        void navigateToNextScreen();
        String formatDate(long eventDateTimeMillis);
        int getEventTypeId();
    }
}
