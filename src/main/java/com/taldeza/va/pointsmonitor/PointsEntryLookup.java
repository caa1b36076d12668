/*
 * Looks up a single ActivityDetails entry by its string id.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.attachments.ActivityDetails;

public interface PointsEntryLookup {

    ActivityDetails findEntry(String id);

}
