/*
 * Sets up the change-password row: its icon is tinted with iconTint, and tapping the row asks the
 * navigator to open the change-password screen.
 */
package com.taldeza.va.userpreferences;

import android.view.View;
import android.widget.ImageView;

import com.taldeza.tawVitality.R;

public class SecurityPreferencesActivity extends BasePreferencesActivity {
    @Override
    protected void setupChangePasswordRow() {
        // Searching from the row view resolves preference_item_icon only among that row's
        // descendants.
        changePasswordIcon = (ImageView) findViewById(R.id.security_change_password).findViewById(R.id.preference_item_icon);
        changePasswordIcon.setColorFilter(iconTint);

        findViewById(R.id.security_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.openChangePassword(SecurityPreferencesActivity.this);
            }
        });
    }
}
