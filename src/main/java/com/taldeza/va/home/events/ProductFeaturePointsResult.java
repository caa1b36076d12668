/*
 * Response wrapper for a ProductFeaturePointsResponse, built from a request result alone or
 * together with the parsed points data.
 */
package com.taldeza.va.home.events;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;

public class ProductFeaturePointsResult extends Response<ProductFeaturePointsResponse> {
    public ProductFeaturePointsResult(RequestResult result) {
        super(result);
    }

    public ProductFeaturePointsResult(RequestResult result, ProductFeaturePointsResponse data) {
        super(result, data);
    }
}
