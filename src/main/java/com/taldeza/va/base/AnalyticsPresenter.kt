/*
 * Presenter contract that adds a way to send an analytics record.
 */
package com.taldeza.va.base

import com.taldeza.va.tracking.AnalyticsRecord

interface AnalyticsPresenter<UI : AnalyticsProvider> : Presenter<UI> {
    fun trackEvent(parametersValue: AnalyticsRecord)
}
