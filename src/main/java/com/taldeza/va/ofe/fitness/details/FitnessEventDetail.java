/*
 * One detail row: a formatted number shown beside its label.
 */
package com.taldeza.va.ofe.fitness.details;

public class FitnessEventDetail {
    public String value;
    public String label;
}
