/*
 * Names the kind of UI element an analytics event came from, with UNKNOWN as the fallback.
 */
package com.taldeza.va.analyticsmonitoring.constant

enum class AnalyticsTypeValue(val value: String) {
    BUTTON("Button"),
    CARD("Card"),
    LINK("Link"),
    SWITCH("Switch"),
    UNKNOWN("Unknown")
}
