/*
 * A single shared converter that casts each parsed API item to a MeasurementGroup, prepares it
 * with BaseMeasurePresenter.prepareMeasurementGroup and returns that same object; any other type
 * throws ClassCastException.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.vhc.MeasurementGroup;

public final class RecordTransformer
        implements ResponseParser.ItemConverter {
    public static final RecordTransformer INSTANCE = new RecordTransformer();

    private RecordTransformer() {}

    @Override
    public final DataModel convert(Object apiItem) {
        final MeasurementGroup group = (MeasurementGroup) apiItem;
        BaseMeasurePresenter.prepareMeasurementGroup(group);
        return group;
    }
}
