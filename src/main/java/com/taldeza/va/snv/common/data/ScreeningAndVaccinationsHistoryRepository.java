package com.taldeza.va.snv.common.data;

/**
 * Where the member's screenings-and-vaccinations history is kept.
 */
public interface ScreeningAndVaccinationsHistoryRepository {
}
