/*
 * A VHR base screen whose menu setup is overridden to add no menu.
 */
package com.taldeza.va.vhr;

public class VHRPrivacyPolicyActivity extends VhrBaseActivity {

    @Override
    protected void setupMenu() {
        // Intentionally empty.
    }
}
