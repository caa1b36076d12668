package com.taldeza.va.snv.history.interactor;

import com.taldeza.va.snv.common.data.ScreeningAndVaccinationsHistoryRepository;
import com.taldeza.va.snv.model.SNVHistoryItem;
import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;

import java.util.List;

/**
 * The member's screenings-and-vaccinations history: fetched by the repository, kept by the detail
 * view's store. The home presenters and the history presenter share one instance.
 */
public class ScreeningAndVaccinationsHistoryInteractor {
    private final ScreeningAndVaccinationsHistoryRepository repository;
    private final SNVHistoryDetailView detailView;

    public ScreeningAndVaccinationsHistoryInteractor(ScreeningAndVaccinationsHistoryRepository repository,
                                                     SNVHistoryDetailView detailView) {
        this.repository = repository;
        this.detailView = detailView;
    }

    public void fetchHistory() {
        repository.fetchHistory();
    }

    public List<SNVHistoryItem> getHistoryItems() {
        return detailView.getSubmissions();
    }
}
