package com.taldeza.va.mwb.content;

import android.content.Context;

/**
 * Mental-wellbeing content on the application context, built by
 * AppModule.provideMwbContentRepository for MwbContentFactory. Nothing in the app reads it beyond
 * that provider.
 */
public class MwbContentRepository {
    private final Context context;

    public MwbContentRepository(Context context) {
        this.context = context;
    }
}
