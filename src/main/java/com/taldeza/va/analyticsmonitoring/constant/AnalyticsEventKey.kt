/*
 * Maps event kinds to the names carried by analytics records; BaseAnalyticsPresenter compares
 * record names with the VIEW_SCREEN and UNKNOWN values.
 */
package com.taldeza.va.analyticsmonitoring.constant

enum class AnalyticsEventKey(val value: String) {
    CARD_INTERACTION("Card_Interaction_NF"),
    BUTTON_CLICK("Button_Click_NF"),
    VIEW_SCREEN("Screen_View_NF"),
    LINK_CLICK("Link_Click_NF"),
    PREFERENCE_SWITCH_ON("Preference_Switch_On_NF"),
    UNKNOWN("Unknown")
}
