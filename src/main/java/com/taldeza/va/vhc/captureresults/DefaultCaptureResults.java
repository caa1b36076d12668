/*
 * Concrete CaptureResultsMapper that adds no behaviour, passing the measure repository, summary
 * texts and feature flags straight to the superclass constructor.
 */
package com.taldeza.va.vhc.captureresults;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureRepository;

public class DefaultCaptureResults extends CaptureResultsMapper {
    public DefaultCaptureResults(MeasureRepository repository, VhcSummaryTexts details, DisabledFeatureFlags flags) {
        super(repository, details, flags);
    }
}
