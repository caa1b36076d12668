/*
 * Enumerates four trigger categories, each paired with a display label.
 */
package com.taldeza.va.analyticsframework.constant

enum class EventTriggerTypes(label : String) {
    ACTION("Action"),
    CONTROL("Control"),
    EVENT("Event"),
    VIEW("View")
}
