/*
 * Supplies the list of response codes used as points categories.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.attachments.ResponseCode;

import java.util.List;

public interface PointsEntryListProvider {

    List<ResponseCode> getEntries();

}
