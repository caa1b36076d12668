// Stand-in for Google Fit's DataPoint. The stand-in history holds no data, so only the shape the
// code reads is given.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public abstract class DataPoint {
    public abstract DataType getDataType();

    public abstract long getStartTime(TimeUnit timeUnit);

    public abstract long getEndTime(TimeUnit timeUnit);

    public abstract Value getValue(Field field);

    public abstract DataSource getDataSource();

    public abstract DataSource getOriginalDataSource();
}
