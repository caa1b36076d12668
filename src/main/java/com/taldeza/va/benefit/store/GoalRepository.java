/*
 * Storage contract that saves a device benefit response and loads it back as a BenefitRecord.
 */
package com.taldeza.va.benefit.store;

import com.taldeza.va.benefit.network.DeviceBenefitResponse;

public interface GoalRepository {

    void save(DeviceBenefitResponse response);

    BenefitRecord load();

}
