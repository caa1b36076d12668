/*
 * Static logo slot, written when a partner row is tapped, just before the partner screen opens.
 */
package com.taldeza.va.snv.partners;

import android.graphics.drawable.Drawable;

public class PartnerLogoHolder {
    public static Drawable logo;

    public PartnerLogoHolder() {}
}
