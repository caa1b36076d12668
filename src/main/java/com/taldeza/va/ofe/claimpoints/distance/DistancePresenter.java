/*
 * Contract for building and selecting distance option cards: set the event type, load a section
 * map of cards, mark one card as selected and read back its kind. DistanceView declares no
 * methods.
 */
package com.taldeza.va.ofe.claimpoints.distance;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.ofe.model.OFEPresentableSectionMap;

public interface DistancePresenter extends Presenter<DistancePresenter.DistanceView> {

    void setEventType(int eventType);

    OFEPresentableSectionMap loadGroups(int eventType);

    OFEPresentableSectionMap selectDistance(OFEPresentableSectionMap sections, int distanceValue);

    void setFeature(int category);

    void resetFeature();

    int getSelectedDistance();

    interface DistanceView {
    }

}
