/*
 * Converts one cached card feature into card-level metadata: its type is resolved through
 * HomeCardType.MetadataType, and its raw value is kept.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.HomeCardFeatureCache;
import com.taldeza.va.home.HomeCardType.MetadataType;

public class HomeCardMetadata {
    public MetadataType metadataType = MetadataType.UNKNOWN;
    public String value;

    public HomeCardMetadata(HomeCardFeatureCache feature) {
        metadataType = MetadataType.fromValue(feature.peekType());
        value = feature.peekValue();
    }
}
