/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.taldeza.va.pushnotification;

public interface PushNotificationCallback {
}
