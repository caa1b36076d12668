/*
 * Two outcomes of a permission request: granted or denied.
 */
package com.taldeza.va.googlefit.dataaccess.events;

public enum PermissionStatus {
    PERMISSION_GRANTED, PERMISSION_DENIED
}
