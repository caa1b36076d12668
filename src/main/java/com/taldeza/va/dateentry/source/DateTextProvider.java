/*
 * Supplies the raw date text that the date entry presenter parses and displays.
 */
package com.taldeza.va.dateentry.source;

public interface DateTextProvider {
    String getText();
}
