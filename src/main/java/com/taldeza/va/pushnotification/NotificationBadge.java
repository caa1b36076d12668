/*
 * Mutable holder for one badge count, starting at 0.
 */
package com.taldeza.va.pushnotification;

public class NotificationBadge {

    public int count;
}
