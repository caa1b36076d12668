/*
 * Fifteen notification states: five submission kinds, each with a submitting, a success and a
 * failure constant.
 */
package com.taldeza.va.pushnotification;

public enum LocalNotificationFactory$LocalNotifType {
    VHR_SUBMITTING,
    VHR_SUBMIT_SUCCESS,
    VHR_SUBMIT_FAIL,

    VHC_SUBMITTING,
    VHC_SUBMIT_SUCCESS,
    VHC_SUBMIT_FAIL,

    MWB_SUBMITTING,
    MWB_SUBMIT_SUCCESS,
    MWB_SUBMIT_FAIL,

    SNV_SUBMITTING,
    SNV_SUBMIT_SUCCESS,
    SNV_SUBMIT_FAIL,

    VNA_SUBMITTING,
    VNA_SUBMIT_SUCCESS,
    VNA_SUBMIT_FAIL
}
