package com.taldeza.va.snv.history.interactor;

import com.taldeza.va.snv.common.data.ScreeningAndVaccinationsHistoryRepository;
import com.taldeza.va.snv.common.view.SNVHistoryDetailView;

/**
 * The member's screenings-and-vaccinations history: kept by the repository, shown by the detail
 * view. The home presenters and the history presenter share one instance.
 */
public class ScreeningAndVaccinationsHistoryInteractor {
    private final ScreeningAndVaccinationsHistoryRepository repository;
    private final SNVHistoryDetailView detailView;

    public ScreeningAndVaccinationsHistoryInteractor(ScreeningAndVaccinationsHistoryRepository repository,
                                                     SNVHistoryDetailView detailView) {
        this.repository = repository;
        this.detailView = detailView;
    }
}
