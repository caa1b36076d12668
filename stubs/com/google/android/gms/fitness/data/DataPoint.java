// Stand-in for Google Fit's DataPoint: the values of one reading of a data source over a time
// interval, built as the Fitness API builds it.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Here getValue gives null for a field that was never set; Google Fit returns an unset Value for a
 * field of the type and throws IllegalArgumentException for any other field.
 */
public final class DataPoint {
    private final DataSource source;
    private final Map<Field, Value> values;
    private final long startMillis;
    private final long endMillis;

    private DataPoint(Builder builder) {
        source = builder.source;
        values = builder.values;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public static Builder builder(DataSource source) {
        return new Builder(source);
    }

    public DataType getDataType() {
        return source.getDataType();
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        return values.get(field);
    }

    public DataSource getDataSource() {
        return source;
    }

    public DataSource getOriginalDataSource() {
        return source;
    }

    public static final class Builder {
        private final DataSource source;
        private final Map<Field, Value> values = new HashMap<>();
        private long startMillis;
        private long endMillis;

        private Builder(DataSource source) {
            this.source = source;
        }

        public Builder setField(Field field, int value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setField(Field field, float value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
