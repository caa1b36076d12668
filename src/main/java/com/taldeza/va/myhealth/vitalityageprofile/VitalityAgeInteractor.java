/*
 * Adds nothing to VitalityAgeProfilePresenter; it only passes the data source through to that
 * constructor.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

public class VitalityAgeInteractor extends VitalityAgeProfilePresenter {
    public VitalityAgeInteractor(VitalityAgeProfileDataSource dataSource) {
        super(dataSource);
    }
}
