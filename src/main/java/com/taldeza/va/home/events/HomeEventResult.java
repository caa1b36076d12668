/*
 * Response carrying a VitalityStatusResponse, built from the request result alone or with the
 * status data as well; both constructors pass straight to the base class.
 */
package com.taldeza.va.home.events;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

public class HomeEventResult extends Response<VitalityStatusResponse> {
    public HomeEventResult(RequestResult result) {
        super(result);
    }

    public HomeEventResult(RequestResult result, VitalityStatusResponse data) {
        super(result, data);
    }
}
