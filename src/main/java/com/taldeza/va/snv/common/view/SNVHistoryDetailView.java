package com.taldeza.va.snv.common.view;

/**
 * The screen that shows one entry of the screenings-and-vaccinations history.
 */
public interface SNVHistoryDetailView {
}
