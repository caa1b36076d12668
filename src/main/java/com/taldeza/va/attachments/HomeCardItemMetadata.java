/*
 * Converts one cached card feature into item-level metadata. It resolves the feature's type
 * through HomeCardItemType.MetadataType, not through the card-level HomeCardType.MetadataType that
 * HomeCardMetadata uses for the same kind of feature.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.HomeCardFeatureCache;
import com.taldeza.va.home.HomeCardItemType;

public class HomeCardItemMetadata {
    public HomeCardItemType.MetadataType metadataType = HomeCardItemType.MetadataType.UNKNOWN;
    public String value;

    public HomeCardItemMetadata(HomeCardFeatureCache feature) {
        this.metadataType = HomeCardItemType.MetadataType.fromValue(feature.peekType());
        this.value = feature.peekValue();
        feature.peekLabel();
    }
}
