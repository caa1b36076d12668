/*
 * HomeCard that exposes an int rank, which CardOrderComparator reads to order cards within a
 * section.
 */
package com.taldeza.va.home.section;

public interface RankedHomeCard extends HomeCard {

    int getNameResourceId();
}
