// Stand-in for the Samsung Health SDK's HealthDataResolver: reads from an in-memory store of
// records that a test or the start put in (insert), filtered as the request says.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HealthDataResolver {
    private static final Map<String, List<HealthData>> STORE = new HashMap<>();

    /**
     * Unlike the SDK, which reaches the Samsung Health app, this stub ignores the store and the
     * handler: every resolver reads the one static STORE, and results go to the main thread
     * through HealthResultHolder.
     */
    public HealthDataResolver(HealthDataStore store, Handler handler) {
    }

    /** Puts a record of the given data type (e.g. "com.samsung.health.exercise") into the store. */
    public static void insert(String dataType, HealthData data) {
        synchronized (STORE) {
            STORE.computeIfAbsent(dataType, k -> new ArrayList<>()).add(data);
        }
    }

    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        List<HealthData> found = new ArrayList<>();
        synchronized (STORE) {
            for (HealthData data : STORE.getOrDefault(request.dataType, new ArrayList<>())) {
                if (request.filter == null || request.filter.matches(data)) {
                    found.add(data);
                }
            }
        }
        return new HealthResultHolder<>(new ReadResult(found));
    }

    public abstract static class Filter {
        abstract boolean matches(HealthData data);

        public static Filter greaterThanEquals(String property, Long value) {
            return new Filter() {
                boolean matches(HealthData data) {
                    Object v = data.get(property);
                    return v instanceof Number && ((Number) v).doubleValue() >= value;
                }
            };
        }

        public static Filter eq(String property, Integer value) {
            return new Filter() {
                boolean matches(HealthData data) {
                    Object v = data.get(property);
                    return v instanceof Number && ((Number) v).doubleValue() == value;
                }
            };
        }

        public static Filter and(Filter filter, Filter... filters) {
            return new Filter() {
                boolean matches(HealthData data) {
                    for (Filter f : filters) {
                        if (!f.matches(data)) {
                            return false;
                        }
                    }
                    return filter.matches(data);
                }
            };
        }
    }

    public static class ReadRequest {
        final String dataType;
        final Filter filter;

        ReadRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) {
                    throw new IllegalStateException("No data type is specified");
                }
                return new ReadRequest(dataType, filter);
            }
        }
    }

    public static class ReadResult implements Iterable<HealthData> {
        private final List<HealthData> records;

        ReadResult(List<HealthData> records) {
            this.records = records;
        }

        @Override
        public Iterator<HealthData> iterator() {
            return records.iterator();
        }

        /**
         * This stub releases nothing here, because the records are plain in-memory objects and no
         * cursor is held.
         */
        public void close() {
        }
    }
}
