/*
 * Membership status kinds on the home screen, each declared with a server description string.
 */
package com.taldeza.va.home;

public enum HomeMembershipStatusType {
    OVS("OVERALL_VITALITY_STATUS"), PS("POINT_STATUS"), UNKNOWN("UNKNOWN");
    HomeMembershipStatusType(String serverDescription){

    }
}
