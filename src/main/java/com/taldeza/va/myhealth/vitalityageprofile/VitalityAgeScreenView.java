/*
 * Presenter contract for a screen whose view, a VitalityAgeView, receives a summary card together
 * with its list of sections, and which can report whether entries for an id are available.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.vitalityage.VitalityAgeView;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.List;

public interface VitalityAgeScreenView extends Presenter<VitalityAgeScreenView.ProfilesListener> {

    public interface ProfilesListener extends VitalityAgeView {

        void onProfilesLoaded(final MyHealthCard card, final List<MyHealthSection> profiles);

    }

    boolean isAvailable(long id);
}
