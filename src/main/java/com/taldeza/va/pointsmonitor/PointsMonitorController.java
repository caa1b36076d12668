package com.taldeza.va.pointsmonitor;

/**
 * The points categories and entries of the stored history (read through the repository's store and
 * titles), together with the selected category and the control that loads and reloads the history.
 */
public class PointsMonitorController extends PointsMonitorInteractor {
    private final PointsEntryProvider selection;
    private final PointsHistoryControl historyControl;

    public PointsMonitorController(PointsRecordRepository repository, PointsEntryProvider selection, PointsHistoryControl historyControl) {
        super(repository.dataStore, repository.titleProvider);
        this.selection = selection;
        this.historyControl = historyControl;
    }
}
