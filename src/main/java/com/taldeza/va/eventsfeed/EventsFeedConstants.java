/*
 * Declares an empty class with no fields or methods.
 */
package com.taldeza.va.eventsfeed;

public class EventsFeedConstants {
}
