/*
 * Supplies a single ResponseCode through one entry() call.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.attachments.ResponseCode;

public interface PointsEntryProvider {

    ResponseCode entry();

}
