// Stand-in for Google Fit's DataReadRequest. The stand-in history holds no data, so the request
// keeps nothing of what it is built with.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private DataReadRequest() {
    }

    public static final class Builder {
        public Builder aggregate(DataType inputDataType) {
            return this;
        }

        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            return this;
        }

        public Builder enableServerQueries() {
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest();
        }
    }
}
