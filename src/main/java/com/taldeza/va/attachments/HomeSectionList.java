/*
 * Builds one Section per feature of a membership product through Section.fromFeature, keeping the
 * product's feature order.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.MembershipProductCache;
import com.taldeza.va.devicedata.ProductFeature;

import java.util.ArrayList;
import java.util.List;

public class HomeSectionList {
    public List<Section> sections = new ArrayList<Section>();

    public HomeSectionList(MembershipProductCache product) {
        for (ProductFeature feature : product.getFeatures()) {
            sections.add(Section.fromFeature(feature));
        }
    }
}
