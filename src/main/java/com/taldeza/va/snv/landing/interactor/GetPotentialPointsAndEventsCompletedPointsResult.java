package com.taldeza.va.snv.landing.interactor;

/**
 * How fetching the screenings and vaccinations points failed.
 */
public enum GetPotentialPointsAndEventsCompletedPointsResult {
    CONNECTION_ERROR, GENERIC_ERROR
}
