// Stand-in for RootBeer (com.scottyab:rootbeer-lib), whose checks need an Android device and its
// native library: the JVM is never a rooted device.
package com.scottyab.rootbeer;

import android.content.Context;

public class RootBeer {
    public RootBeer(Context context) {
    }

    public boolean isRooted() {
        return false;
    }
}
