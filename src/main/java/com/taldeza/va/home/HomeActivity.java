/*
 * Home screen that opens the manage-devices page for that navigation item and leaves every other
 * item to its base class.
 */
package com.taldeza.va.home;

import com.taldeza.tawVitality.R;

public class HomeActivity extends BaseNavigationActivity {

    @Override
    protected void onNavigationItemChanged() {
        if (selectedNavigationItemId == R.id.navigation_item_managedevices) {
            showManageDevices();
        } else {
            super.onNavigationItemChanged();
        }
    }

    private boolean clearFragmentBackStack() {
        getSupportFragmentManager().findFragmentById(R.id.content);
        getSupportFragmentManager().findFragmentById(R.id.content);
        return false;
    }

    @Override
    public void onBackPressed() {
        // clearFragmentBackStack returns false in every case, so back never reaches the default
        // handling; instead it checks the home item and shows home.
        if (clearFragmentBackStack()) {
            super.onBackPressed();
        } else {
            navigationView.getMenu().findItem(R.id.navigation_item_home).setChecked(true);
            showHome();
        }
    }

}
