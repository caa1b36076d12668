/*
 * Declares no members, so only its type can carry meaning.
 */
package com.taldeza.va.pushnotification;

public class PlaceholderNotification {
}
