/*
 * Presenter variant that orders the measure groups by their position field and always reports that
 * results exist.
 */
package com.taldeza.va.vhc.captureresults;

import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureGroup;
import com.taldeza.va.vhc.measure.MeasureRepository;

import java.util.Collections;
import java.util.List;

public class SortedCaptureResults extends CaptureResultsPresenter {
    public SortedCaptureResults(MeasureRepository repository, VhcSummaryTexts details, DefaultCaptureResults defaultCaptureResults) {
        super(repository, details, defaultCaptureResults);
    }

    @Override
    public void sortResults(final List<MeasureGroup> measurements) {
        // Compares with explicit branches instead of subtracting, so extreme positions cannot
        // overflow. Positions 3, 1, 2 come out as 1, 2, 3, and Collections.sort keeps equal
        // positions in their input order.
        Collections.sort(measurements, (o1, o2) -> {
            int x = o1.position;
            int y = o2.position;
            return (x == y) ? 0 : ((x > y) ? 1 : -1);
        });
    }

    @Override
    public boolean hasResults() {
        return true;
    }
}
