/*
 * Styles the privacy statement button with a top margin of 24 and the primary colour, and adds no
 * extra items.
 */
package com.taldeza.va.userpreferences;

public class PrivacyPreferencesActivity extends BasePrivacyPreferencesActivity {
    @Override
    protected void bindViews() {
        itemLayoutParams.setMargins(0, 24, 0, 0);
        privacyStatementButton.setTextColor(primaryColor);
        privacyStatementButton.setLayoutParams(itemLayoutParams);
    }

    @Override
    protected void buildItems() {

    }
}
