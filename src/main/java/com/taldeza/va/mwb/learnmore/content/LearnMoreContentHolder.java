/*
 * Wraps loaded content for publishing on the event bus; each construction overwrites the one
 * static value that getContent returns.
 */
package com.taldeza.va.mwb.learnmore.content;

public class LearnMoreContentHolder {
    protected static String content = null;
    public LearnMoreContentHolder(String string) {
        this.content = string;
    }

    public static String getContent() {
        return content;
    }
}
