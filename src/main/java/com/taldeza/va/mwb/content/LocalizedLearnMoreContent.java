package com.taldeza.va.mwb.content;

import android.content.Context;

/**
 * Learn-more content that reads its texts through a screen's Context; in debug builds the screen
 * attaches itself, so the texts follow the language it shows.
 */
public interface LocalizedLearnMoreContent {
    void attach(Context context);
}
