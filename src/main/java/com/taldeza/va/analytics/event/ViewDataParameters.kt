package com.taldeza.va.analytics.event

import com.taldeza.va.analyticsframework.constant.EventTriggerTypes

/**
 * A screen view: name is the event key, pageReference and screenTitle become the subject's id and
 * name (empty when null) and screenClass its feature. Equality and hash code cover only the four
 * constructor values, not tracking id, entity or client.
 */
data class ViewDataParameters(private val name: String, private val pageReference: String?, private val screenTitle: String?, private val screenClass: String):
        AnalyticsEventSource {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if their getter runs before
     * the setter.
     */
    private lateinit var trackingId: String
    private lateinit var entity: String
    private lateinit var client: String

    private val triggerType = EventTriggerTypes.VIEW

    /**
     * Built once from constructor values, so the subject's type is always null.
     */
    private val subject = AnalyticDataSubject(pageReference ?: "", screenTitle ?: "", screenClass)

    /**
     * Never assigned in this class, so getValue always returns null.
     */
    private var value: String? = null

    override fun setTrackingId(id: String) {
        this.trackingId = id
    }

    override fun setEntity(id: String) {
        this.entity = id
    }

    override fun setClient(id: String) {
        this.client = id
    }

    override fun getSubject(): AnalyticDataSubject? = subject

    override fun getEntity(): String = entity

    override fun getTriggerType(): EventTriggerTypes = triggerType

    override fun getClient(): String = client

    override fun getValue(): String? = value

    override fun getEventKey(): String? = name

    override fun getTrackingId(): String = trackingId
}
