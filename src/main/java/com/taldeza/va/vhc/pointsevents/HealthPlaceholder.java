/*
 * Empty marker posted on the event bus after potential points are stored.
 */
package com.taldeza.va.vhc.pointsevents;

public class HealthPlaceholder {
}
