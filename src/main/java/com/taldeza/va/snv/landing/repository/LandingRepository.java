/*
 * Storage contract for the landing screen: read stored items as ConfirmItems and save the event
 * types from a points response.
 */
package com.taldeza.va.snv.landing.repository;

import com.taldeza.va.snv.landing.remote.PointsResponse;
import com.taldeza.va.snv.model.ConfirmItem;

import java.util.List;

public interface LandingRepository {
    List<ConfirmItem> getLandingItems();
    boolean hasEventTypes(PointsResponse response);
}
