/*
 * Serves as a ResourceSource that opens app assets by path through the Context's AssetManager,
 * returning null instead of throwing when an asset cannot be opened.
 */
package com.taldeza.va.api;

import android.content.Context;

import com.taldeza.va.resourcecache.ResourceSource;

import java.io.IOException;
import java.io.InputStream;

public class AssetFileLoader implements ResourceSource {

    private final Context context;

    public AssetFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public InputStream openStream(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
