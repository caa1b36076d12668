/*
 * Limits the base points screen so the description card is added only for two feature keys;
 * everything else is inherited.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.wellnessdevices.WdEventType;

import java.util.ArrayList;

public class StatusPointsActivity extends StatusPointsBaseActivity {
    @Override
    protected void addDescriptionItem(WdEventType wdEventType, ArrayList<ItemAdapter> items) {
        // The measurement description is only shown for feature keys 103 and 102
        if (featureKey == 103 || featureKey == 102) {
            // The base check still applies, so an event worth zero points adds no description even
            // for these keys.
            super.addDescriptionItem(wdEventType, items);
        }
    }
}
