/*
 * Abstract base for the Samsung screen, built on the device cashback landing activity. onCreate
 * runs the parent's setup, injects this activity through the navigator's device cashback injector
 * and sets the Samsung title. Menu items and landing buttons are routed to navigator screens. An
 * accepted result for request 10001 leads to connectHealthService through checkCurrentDevice.
 */
package com.taldeza.va.devicecashback.samsung.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.landing.DeviceCashbackLandingActivity;
import com.taldeza.va.menu.MenuItemType;

public abstract class SamsungDeviceCashbackBaseActivity extends DeviceCashbackLandingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator.getDeviceCashbackInjector().injectLanding(this);
        getActionBarWithTitle(getString(R.string.sdc_home_card_title_2368)).setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public void onMenuItemClick(MenuItemType menuItemType) {
        // Menu types not listed here are ignored.
        if (menuItemType.equals(MenuItemType.CASHBACK)) {
            navigator.showCashbacks(this);
        } else if (menuItemType.equals(MenuItemType.ANALYTICS)) {
            navigator.showAnalytics(this, true);
        } else if (menuItemType.equals(MenuItemType.LEARN_MORE)) {
            navigator.showLearnMore(this);
        } else if (menuItemType.equals(MenuItemType.HELP)) {
            navigator.showHelp(this);
        } else if (menuItemType.equals(MenuItemType.DEVICE)){
            navigator.showDevices(this);
        }
    }

    /**
     * Wraps connectHealthService; its only caller is onActivityResult, after an accepted result.
     */
    private void checkCurrentDevice() {
        connectHealthService();
    }

    @Override
    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_link_device:
                navigator.startLinkDevice(this);
                break;
            // Both qualifying-device buttons open the same screen; any other id does nothing.
            case R.id.btn_qualifying_device1:
                navigator.showQualifyingDevices(this);
                break;
            case R.id.btn_qualifying_device2:
                navigator.showQualifyingDevices(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10001 is handled entirely here and never reaches the superclass. Only RESULT_OK
        // with an ACCEPT_RESULT extra of true calls checkCurrentDevice; a missing extra counts as
        // false. Every other request code is passed to the superclass.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                boolean result = data.getBooleanExtra("ACCEPT_RESULT", false);
                if (result) {
                    checkCurrentDevice();
                }
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
