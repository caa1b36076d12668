/*
 * Empty event the presenter publishes after resetting the view.
 */
package com.taldeza.va.pointsmonitor;

public class ResetEvent {
}
