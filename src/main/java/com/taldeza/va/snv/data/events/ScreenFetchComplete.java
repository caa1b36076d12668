package com.taldeza.va.snv.data.events;

/**
 * Posted on the event bus once the screenings-and-vaccinations history has been fetched.
 */
public class ScreenFetchComplete {
}
