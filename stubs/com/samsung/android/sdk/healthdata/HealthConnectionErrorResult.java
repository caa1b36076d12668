// Stand-in for the Samsung Health SDK's connection error (codes as the SDK numbers them). The
// stand-in store always connects, so none is ever made.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

public abstract class HealthConnectionErrorResult {
    public static final int PLATFORM_NOT_INSTALLED = 2;
    public static final int OLD_VERSION_PLATFORM = 4;
    public static final int PLATFORM_DISABLED = 6;
    public static final int USER_AGREEMENT_NEEDED = 9;

    public abstract int getErrorCode();

    public abstract boolean hasResolution();

    public abstract void resolve(Activity activity);
}
