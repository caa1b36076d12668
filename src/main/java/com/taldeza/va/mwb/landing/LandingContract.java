/*
 * Landing presenter contract: holds form-submitted state and a selected index, requests landing
 * data, and reports to a listener whether a result exists.
 */
package com.taldeza.va.mwb.landing;

public interface LandingContract {
    void setFormSubmitted(boolean formSubmitted);
    boolean isFormSubmitted();
    void requestLanding();
    void clearLanding();
    void setListener(LandingContractListener listener);

    void setSelectedIndex(int selectedIndex);

    interface LandingContractListener {
        void onLandingResult(boolean hasResult);
    }
}
