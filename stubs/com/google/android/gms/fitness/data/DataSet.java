// Stand-in for Google Fit's DataSet. The stand-in history holds no data, so only the shape the
// code reads is given.
package com.google.android.gms.fitness.data;

import java.util.List;

public abstract class DataSet {
    public abstract DataType getDataType();

    public abstract List<DataPoint> getDataPoints();
}
