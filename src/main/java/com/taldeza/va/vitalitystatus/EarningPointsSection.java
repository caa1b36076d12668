/*
 * Concrete section that adds nothing to BaseEarningPointsSection; it passes the title, entries,
 * navigator and text provider straight to the parent constructor.
 */
package com.taldeza.va.vitalitystatus;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;

import java.util.List;

public class EarningPointsSection extends BaseEarningPointsSection {

    public EarningPointsSection(String earningPointsTitle, List<EarningMethodEntry> items, ActivityNavigator activityNavigator, StatusTextProvider formatterFactory) {
        super(earningPointsTitle, items, activityNavigator, formatterFactory);
    }
}
