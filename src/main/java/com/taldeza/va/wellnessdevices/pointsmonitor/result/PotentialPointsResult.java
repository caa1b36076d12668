/*
 * Wraps a potential-points network result for the wellness-device result base. The failure form
 * and the success form both carry the same operation key. The success form also attaches the
 * payload and passes null as the third base argument.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.result;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.wellnessdevices.WellnessDeviceResult;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints;

public class PotentialPointsResult extends WellnessDeviceResult<PotentialPoints> {

    public PotentialPointsResult(RequestResult networkResult) {
        super(networkResult, "WD_GET_POTENTIAL_POINTS");
    }

    public PotentialPointsResult(RequestResult context, PotentialPoints payload) {
        super(context, payload, null, "WD_GET_POTENTIAL_POINTS");
    }
}
