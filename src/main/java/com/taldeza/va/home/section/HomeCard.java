/*
 * Common supertype for every card a HomeSection can hold.
 */
package com.taldeza.va.home.section;

public interface HomeCard {
}
