/*
 * Builds a points-history request that nests one object per offset under
 * getAllPointsHistoryRequest, so each long is sent wrapped in a value field rather than as a bare
 * number.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class PointsHistoryServiceRequest {

    @SerializedName("getAllPointsHistoryRequest")
    public GetAllPointsHistoryRequest getAllPointsHistoryRequest;

    public PointsHistoryServiceRequest(long[] ids) {
        getAllPointsHistoryRequest = new GetAllPointsHistoryRequest(ids);
    }

    public static class GetAllPointsHistoryRequest {
        @SerializedName("pointsPeriodOffsets")
        public PointsPeriodOffset[] pointsPeriodOffsets;

        public GetAllPointsHistoryRequest(long[] ids) {
            // Output keeps input order and length: ids {0, 3} become [{value 0}, {value 3}], and
            // an empty array gives an empty list. The counter i supplies the index that the
            // for-each loop lacks.
            pointsPeriodOffsets = new PointsPeriodOffset[ids.length];
            int i = 0;
            for (long id :
                    ids) {
                this.pointsPeriodOffsets[i] = new PointsPeriodOffset(id);
                i++;
            }
        }
    }

    public static class PointsPeriodOffset {
        @SerializedName("value")
        public long value;

        public PointsPeriodOffset(long offset) {
            this.value = offset;
        }
    }
}
