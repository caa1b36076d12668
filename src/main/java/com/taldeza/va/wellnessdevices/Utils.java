package com.taldeza.va.wellnessdevices;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

/** Small helpers of the wellness-device screens. */
public final class Utils {
    private Utils() {
    }

    /** A device syncs while the partner reports it linked. */
    public static boolean isSyncEnabled(DeviceDetailParcel device) {
        return device != null && "LINKED".equalsIgnoreCase(device.getTitle());
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
