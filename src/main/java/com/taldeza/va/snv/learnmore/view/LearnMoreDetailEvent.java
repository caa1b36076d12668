package com.taldeza.va.snv.learnmore.view;

public class LearnMoreDetailEvent {
    // Shared by all instances: the latest loaded content is kept statically
    protected static String content;

    /**
     * Building an event overwrites the shared content for every reader.
     */
    public LearnMoreDetailEvent(String content) {
        LearnMoreDetailEvent.content = content;
    }

    public static String getContent() {
        return content;
    }

}
