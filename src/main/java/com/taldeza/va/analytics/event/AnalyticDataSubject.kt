/*
 * Immutable analytics subject holding a required id and name plus an optional feature and type,
 * each exposed through a getter.
 */
package com.taldeza.va.analytics.event

data class AnalyticDataSubject(private val id: String, private val name: String, private val feature: String? = null, private val type: String? = null) {

    fun getFeature(): String? = this.feature

    fun getId(): String = this.id

    fun getName(): String = this.name

    fun getType(): String? = this.type


}
