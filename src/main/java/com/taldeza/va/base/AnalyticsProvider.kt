/*
 * Lets a view hand its presenter the CrashReporter used for tracking.
 */
package com.taldeza.va.base

import com.taldeza.va.analytics.CrashReporter

interface AnalyticsProvider{
    fun getPresenterHost(): CrashReporter
}
