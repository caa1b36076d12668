/*
 * Presenter contract for the VNA details screen: its view receives a summary card with a list of
 * sections, and callers can ask whether an id has entries available.
 */
package com.taldeza.va.myhealth.vnadetails;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.vitalityage.VitalityAgeView;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.List;

public interface VnaDetailsContract extends Presenter<VnaDetailsContract.VnaDetailsView> {
    public interface VnaDetailsView extends VitalityAgeView {
        void onProfilesLoaded(final MyHealthCard card, final List<MyHealthSection> items);
    }

    boolean isAvailable(long id);
}
