/*
 * Contract for reading stored device attachments and wiping them.
 */
package com.taldeza.va.wellnessdevices;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface DeviceRepository {

    List<PhotoAttachment> getDevices();

    void clear();
}
