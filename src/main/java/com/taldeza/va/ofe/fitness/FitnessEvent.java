/*
 * Mutable row model holding a display name, a points description and a numeric event type.
 */
package com.taldeza.va.ofe.fitness;

public class FitnessEvent {
    public String name;
    public String description;
    public int eventType;
}
