/*
 * Builds analytics records from a parameter definition, taking the event and category names from
 * it and formatting its label and text formats with collected arguments.
 */
package com.taldeza.va.tracking

import com.taldeza.va.analyticsmonitoring.constant.AnalyticsDataParameters

class AnalyticsRecord private constructor(private val name: String,
                                          private val category: String,
                                          private var label: String?,
                                          private var text: String?,
                                          value: String?) {

    fun getName(): String = this.name

    fun getCategory(): String = this.category

    fun getLabel(): String? = this.label

    fun getText(): String? = this.text


    class AnalyticsRecordBuilder(private val value: AnalyticsDataParameters) {
        private var labelArgument: Any? = null
        private val arguments = ArrayList<Any>()
        fun build(): AnalyticsRecord {
            // With no label argument, the label format is used unchanged.
            val parsedFormat = labelArgument?.let {
                String.format(value.labelFormat, it)
            } ?: value.labelFormat
            // Arguments fill the text format's placeholders in the order they were collected.
            val formattedLabel: String = String.format(value.textFormat, *arguments.toTypedArray())
            // The label format result is stored as the label and the text format result as the
            // text; a null typeValue is passed as an empty string.
            return AnalyticsRecord(value.event.value, value.category.value, parsedFormat, formattedLabel, value.typeValue?.value ?: "")
        }
    }
}
