package com.taldeza.va.analyticsmonitoring.constant

/**
 * Predefined analytics records: event key, feature, label and text. The formats go through
 * String.format when the record is built.
 */
enum class AnalyticsDataParameters(
    val event: AnalyticsEventKey,
    val category: AnalyticsFeatureValue,
    val labelFormat: String,
    val textFormat: String,
    val typeValue: AnalyticsTypeValue? = null
) {
    VIEW_LOGIN_REG_004(AnalyticsEventKey.VIEW_SCREEN, AnalyticsFeatureValue.LOGIN_REGISTRATION, "LOGIN_REG_004", "Login"),
    VIEW_FAQ_004(AnalyticsEventKey.VIEW_SCREEN, AnalyticsFeatureValue.FAQ, "FAQ_004", "Contact support"),
    VIEW_SETTINGS_010(AnalyticsEventKey.VIEW_SCREEN, AnalyticsFeatureValue.SETTINGS, "SETTINGS_010", "Feedback")
}
