/*
 * Presenter contract whose view must implement ProfilesListener to receive a current and past
 * section pair, plus a setter choosing which profile index to load.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.myhealth.content.MyHealthSection;

public interface VitalityAgeProfileView<UserInterface extends VitalityAgeProfileView.ProfilesListener> extends Presenter<UserInterface> {

    public interface ProfilesListener {

        void showComparison(final MyHealthSection current, final MyHealthSection past);
    }

    void setProfileIndex(int profileIndex);
}
