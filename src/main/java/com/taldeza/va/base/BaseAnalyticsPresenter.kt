/*
 * Base presenter that forwards screen-view analytics to the view's CrashReporter. When the view is
 * created and isTrackingEnabled returns true, the record from getScreenEvent goes through
 * trackEvent. trackEvent builds ViewDataParameters only for records named as screen views, and
 * this class drops all other records.
 */
package com.taldeza.va.base

import com.taldeza.va.analyticsmonitoring.constant.AnalyticsEventKey
import com.taldeza.va.analytics.CrashReporter
import com.taldeza.va.analytics.event.ViewDataParameters
import com.taldeza.va.tracking.AnalyticsRecord

abstract class BaseAnalyticsPresenter<UserInterface : AnalyticsProvider> : AbstractPresenter<UserInterface>(),
    AnalyticsPresenter<UserInterface> {
    init {
        // The simple name is looked up but not used
        BaseAnalyticsPresenter::class.simpleName
    }

    /**
     * Supplies the record that is sent automatically when the view is created.
     */
    abstract fun getScreenEvent(): AnalyticsRecord

    open fun isTrackingEnabled(): Boolean {
        return true
    }

    private fun getTracker(): CrashReporter? {
        // Null when no view is attached, in which case the safe call skips tracking.
        return view?.getPresenterHost()
    }

    override fun trackEvent(parametersValue: AnalyticsRecord) {
        if (isScreenViewEvent(parametersValue)) {
            // Record fields are remapped: label becomes pageReference, text becomes screenTitle,
            // and category becomes screenClass.
            val params = ViewDataParameters(
                name = parametersValue.getName(),
                pageReference = parametersValue.getLabel(),
                screenTitle = parametersValue.getText(),
                screenClass = parametersValue.getCategory()
            )
            getTracker()?.trackViewData(params)
        }
    }

    private fun isScreenViewEvent(record: AnalyticsRecord): Boolean {
        return record.getName() == AnalyticsEventKey.VIEW_SCREEN.value && isNotUnknownEvent(record)
    }

    private fun isNotUnknownEvent(record: AnalyticsRecord) =
        record.getName() != AnalyticsEventKey.UNKNOWN.value

    override fun onViewCreated(viewJustCreated: Boolean) {
        // Base view-created handling runs before the default event is tracked.
        super<AbstractPresenter>.onViewCreated(viewJustCreated)
        if (isTrackingEnabled()) {
            trackDefaultEvent()
        }
    }

    /**
     * Open so subclasses can send a different event; returning false from isTrackingEnabled
     * suppresses the automatic call.
     */
    open fun trackDefaultEvent() {
        trackEvent(getScreenEvent())
    }
}
