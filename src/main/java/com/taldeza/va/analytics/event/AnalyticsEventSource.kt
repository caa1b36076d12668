/*
 * Contract for an analytics event: setters supply the tracking id, entity and client, and getters
 * expose these with the subject, trigger type, value and event key.
 */
package com.taldeza.va.analytics.event

import com.taldeza.va.analyticsframework.constant.EventTriggerTypes

interface AnalyticsEventSource {
    fun setTrackingId(id: String)

    fun setEntity(id: String)

    fun setClient(id: String)

    fun getSubject(): AnalyticDataSubject?

    fun getEntity(): String

    fun getTriggerType(): EventTriggerTypes

    fun getClient(): String

    fun getValue(): String?

    fun getEventKey(): String?

    fun getTrackingId(): String
}
