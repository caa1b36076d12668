// Stand-in for Google Fit's DataReadRequest: keeps the data types asked for and the time range,
// which the stand-in history (HistoryClient) reads by.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        dataTypes = builder.dataTypes;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    /** The types asked for: each aggregated type and its output type. */
    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataType inputDataType) {
            dataTypes.add(inputDataType);
            return this;
        }

        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            dataTypes.add(inputDataType);
            dataTypes.add(outputDataType);
            return this;
        }

        /**
         * The duration is ignored here, whereas in Google Fit bucketing makes the response hold
         * buckets of aggregated points.
         */
        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            return this;
        }

        public Builder enableServerQueries() {
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        /**
         * Google Fit's build throws IllegalStateException when no time range was set; this one
         * builds anyway.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
