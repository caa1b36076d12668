package com.taldeza.va.snv.common.data;

/**
 * Where the member's screenings-and-vaccinations history is kept.
 */
public interface ScreeningAndVaccinationsHistoryRepository {
    /** Asks for the history; ScreenFetchComplete is posted once it is stored (or the request failed). */
    void fetchHistory();
}
