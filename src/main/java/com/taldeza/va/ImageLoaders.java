/*
 * Thin Glide helpers: the shared Glide instance, or a context-bound request manager cast to
 * GlideRequestManager.
 */
package com.taldeza.va;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ImageLoaders {
    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    public static GlideRequestManager getImageLoader(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }




}
