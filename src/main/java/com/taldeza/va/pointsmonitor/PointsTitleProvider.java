/*
 * Maps an integer category code to a display title, with a Context that can be swapped.
 */
package com.taldeza.va.pointsmonitor;

import android.content.Context;

public interface PointsTitleProvider {
    String getTitle(int code);

    void setContext(Context context);
}
