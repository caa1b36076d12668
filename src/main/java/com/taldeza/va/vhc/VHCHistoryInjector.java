package com.taldeza.va.vhc;

import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureRepository;

/**
 * Sets the history screen's repository and texts directly, so the target fields must not be
 * private.
 */
public final class VHCHistoryInjector {
    public static void injectRepository(VHCHistoryActivity target, MeasureRepository repository) {
        target.repository = repository;
    }

    public static void injectFormatter(VHCHistoryActivity target, VhcSummaryTexts formatter) {
        target.formatter = formatter;
    }
}
